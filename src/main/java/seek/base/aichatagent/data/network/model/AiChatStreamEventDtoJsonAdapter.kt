/*
 * Turns one streamed chat event, a JSON object, into the AiChatStreamEventDto subtype named by its
 * "type" field, and writes events back out through each subtype's own Moshi adapter. fromJson
 * reads the whole object into a map, and each branch pulls fields from it with readString. Helper
 * adapters from the same Moshi instance handle parts, suggestions and message_complete, and
 * callers must treat a null result as "no event".
 */
package seek.base.aichatagent.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import logging.CrashReporter

/**
 * Custom Moshi adapter for [AiChatStreamEventDto] that dispatches on the `"type"` field.
 * Unknown, empty and `"ping"` types yield `null`.
 */
internal class AiChatStreamEventDtoJsonAdapter(
    private val moshi: Moshi,
) : JsonAdapter<AiChatStreamEventDto>() {

    // Created lazily on first use.
    private val partDtoAdapter by lazy { moshi.adapter(ChatContent::class.java) }
    /**
     * Gets the whole raw map, including its "type" key, in the "message_complete" branch; anything
     * it throws is not caught there, so a malformed event of that type raises where other branches
     * give null.
     */
    private val messageCompleteAdapter by lazy {
        moshi.adapter(AiChatStreamEventDto.MessageComplete::class.java)
    }

    /**
     * Gives an empty list when the value is missing, null or not a list, and drops elements the
     * suggestion adapter maps to null instead of failing the event.
     */
    private fun parseSuggestions(raw: Any?): List<AiChatSuggestionDto> {
        val list = raw as? List<*> ?: return emptyList()
        val adapter = moshi.adapter(AiChatSuggestionDto::class.java)
        return list.mapNotNull { adapter.fromJsonValue(it) }
    }

    /**
     * Absent keys and JSON null give null; anything else is stringified as readJsonValue produced
     * it, so numbers arrive as Double: {"messageId": 42} reads as "42.0".
     */
    private fun Map<*, *>.readString(key: String): String? = this[key]?.toString()

    /**
     * Reading the value as a tree consumes it fully even when the event is dropped, and a
     * non-object value gives null. Inside a branch, `?: return null` on a required field aborts
     * the whole event, while optional fields fall back to null or a fixed default.
     */
    override fun fromJson(reader: JsonReader): AiChatStreamEventDto? {
        @Suppress("UNCHECKED_CAST")
        val raw = reader.readJsonValue() as? Map<String, Any?> ?: return null
        // An absent or JSON-null type becomes the empty string and lands in the silent null
        // branch, not the logged one.
        val type = raw["type"]?.toString().orEmpty()
        // Example: {"type":"message_start","conversationId":"c1","messageId":"m1"} gives
        // MessageStart with role "ASSISTANT"; without messageId it gives null. A "part" event is
        // also dropped when part is absent or the content adapter maps it to null.
        return when (type) {

            "ready" -> AiChatStreamEventDto.Ready(
                conversationId = raw.readString("conversationId") ?: return null,
            )

            "message_start" -> AiChatStreamEventDto.MessageStart(
                conversationId = raw.readString("conversationId") ?: return null,
                messageId      = raw.readString("messageId")      ?: return null,
                role           = raw.readString("role")            ?: "ASSISTANT",
            )

            "thinking_delta" -> AiChatStreamEventDto.ThinkingDelta(
                messageId = raw.readString("messageId") ?: return null,
                delta     = raw.readString("delta")     ?: "",
            )

            "thinking_complete" -> AiChatStreamEventDto.ThinkingComplete(
                messageId = raw.readString("messageId") ?: return null,
                thinking  = raw.readString("thinking")  ?: "",
            )

            "content_delta" -> AiChatStreamEventDto.ContentDelta(
                conversationId = raw.readString("conversationId"),
                messageId      = raw.readString("messageId") ?: return null,
                delta          = raw.readString("delta")     ?: "",
            )

            "part" -> AiChatStreamEventDto.Part(
                part           = partDtoAdapter.fromJsonValue(raw["part"] ?: return null) ?: return null,
                conversationId = raw.readString("conversationId"),
                messageId      = raw.readString("messageId") ?: return null,
            )

            "retract" -> AiChatStreamEventDto.Retract(
                conversationId = raw.readString("conversationId") ?: return null,
                messageId      = raw.readString("messageId")      ?: return null,
                message        = raw.readString("message")        ?: "",
            )

            "suggestions" -> AiChatStreamEventDto.Suggestions(
                conversationId = raw.readString("conversationId"),
                messageId      = raw.readString("messageId") ?: return null,
                suggestions    = parseSuggestions(raw["suggestions"]),
            )

            // Delegate to MessageComplete's own adapter for its fields.
            "message_complete" -> messageCompleteAdapter.fromJsonValue(raw) ?: return null

            "done" -> AiChatStreamEventDto.Done(
                conversationId = raw.readString("conversationId") ?: return null,
                messageId      = raw.readString("messageId"),
            )

            "error" -> AiChatStreamEventDto.Error(
                conversationId = raw.readString("conversationId"),
                messageId      = raw.readString("messageId"),
                errorCode      = raw.readString("errorCode"),
                errorMessage   = raw.readString("errorMessage") ?: "Unknown error",
            )

            "ping", "" -> null

            else -> {
                // The unknown type is reported, then dropped by returning null, so it never
                // throws.
                CrashReporter.log("AiChatStream: unknown event type '%s' \u2014 ignoring".format(type))
                null
            }
        }
    }

    /**
     * Null is written as JSON null; otherwise the adapter for the value's exact subtype is looked
     * up on each call and writes every field, so no "type" key is added here.
     */
    override fun toJson(writer: JsonWriter, value: AiChatStreamEventDto?) {
        if (value == null) { writer.nullValue(); return }
        when (value) {
            is AiChatStreamEventDto.Ready              -> moshi.adapter(AiChatStreamEventDto.Ready::class.java).toJson(writer, value)
            is AiChatStreamEventDto.MessageStart        -> moshi.adapter(AiChatStreamEventDto.MessageStart::class.java).toJson(writer, value)
            is AiChatStreamEventDto.ThinkingDelta       -> moshi.adapter(AiChatStreamEventDto.ThinkingDelta::class.java).toJson(writer, value)
            is AiChatStreamEventDto.ThinkingComplete    -> moshi.adapter(AiChatStreamEventDto.ThinkingComplete::class.java).toJson(writer, value)
            is AiChatStreamEventDto.ContentDelta        -> moshi.adapter(AiChatStreamEventDto.ContentDelta::class.java).toJson(writer, value)
            is AiChatStreamEventDto.Part                -> moshi.adapter(AiChatStreamEventDto.Part::class.java).toJson(writer, value)
            is AiChatStreamEventDto.Suggestions         -> moshi.adapter(AiChatStreamEventDto.Suggestions::class.java).toJson(writer, value)
            is AiChatStreamEventDto.MessageComplete     -> moshi.adapter(AiChatStreamEventDto.MessageComplete::class.java).toJson(writer, value)
            is AiChatStreamEventDto.Done                -> moshi.adapter(AiChatStreamEventDto.Done::class.java).toJson(writer, value)
            is AiChatStreamEventDto.Error               -> moshi.adapter(AiChatStreamEventDto.Error::class.java).toJson(writer, value)
            is AiChatStreamEventDto.Retract             -> moshi.adapter(AiChatStreamEventDto.Retract::class.java).toJson(writer, value)
        }
    }
}
