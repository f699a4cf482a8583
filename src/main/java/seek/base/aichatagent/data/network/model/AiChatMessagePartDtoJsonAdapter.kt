/*
 * Converts chat message parts between JSON and ChatContent by hand, choosing the variant from a
 * case-insensitive type field. fromJson first reads the whole value into generic maps and lists.
 * It then builds text, pills or navigation content leniently and rejects any other type. toJson
 * writes the same shape back, with pill options always under the label and text keys.
 */
package seek.base.aichatagent.data.network.model

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson

internal class AiChatMessagePartDtoJsonAdapter {
    /**
     * Anything that is not a map becomes an empty map, so missing or wrongly typed content gives
     * null fields instead of an exception.
     */
    private fun Any?.asMap(): Map<String, Any?> = this as? Map<String, Any?> ?: emptyMap()

    private fun Any?.asMapList(): List<Map<String, Any?>> {
        // Input that is not a list gives an empty list, and items that are not maps are dropped.
        return (this as? List<*>)?.mapNotNull { item ->
            item as? Map<String, Any?>
        }.orEmpty()
    }
    @FromJson
    fun fromJson(reader: JsonReader): ChatContent {
        val json = reader.readJsonValue()
        val map = json.asMap()
        // A missing or non-matching type reaches the else branch and throws JsonDataException.
        val type = map["type"]?.toString().orEmpty()
        val content = map["content"]

        // Uppercasing makes "text", "Text" and "TEXT" select the same branch.
        return when (type.uppercase()) {
            "TEXT" -> ChatContent.TextContent(content = content?.toString().orEmpty())
            "PILLS" -> {
                val contentMap = content.asMap()
                // Options may use "label"/"text" or the alternative "title"/"content" keys; incomplete ones are dropped
                val options = contentMap["options"].asMapList().mapNotNull { optionMap ->
                    val label = optionMap["label"]?.toString() ?: optionMap["title"]?.toString()
                    val text = optionMap["text"]?.toString() ?: optionMap["content"]?.toString()
                    // Example: {"title":"Jobs","content":"Find jobs"} becomes label Jobs and text
                    // Find jobs, while an option with only a label is dropped.
                    if (label.isNullOrBlank() || text.isNullOrBlank()) return@mapNotNull null
                    SuggestPillOptionDto(label = label, text = text)
                }
                ChatContent.PillsContent(
                    content = SuggestPillsContentDto(
                        title = contentMap["title"]?.toString(),
                        options = options,
                    )
                )
            }

            "NAVIGATION" -> {
                val contentMap = content.asMap()
                // Title and url stay null when absent; nothing requires a url here.
                ChatContent.NavigationContent(
                    content = NavigationContentDto(
                        title = contentMap["title"]?.toString(),
                        url = contentMap["url"]?.toString(),
                    ),
                )
            }

            else -> throw JsonDataException("Unsupported AiChat message part type: $type")
        }
    }

    /**
     * Keys written here are the first ones fromJson looks for, so pill options survive a round
     * trip; a null title or url stays in the map as a null value.
     */
    @ToJson
    fun toJson(part: ChatContent): Map<String, Any?> = when (part) {
        is ChatContent.TextContent -> mapOf(
            "type" to part.type,
            "content" to part.content,
        )

        is ChatContent.PillsContent -> mapOf(
            "type" to part.type,
            "content" to mapOf(
                "title" to part.content.title,
                "options" to part.content.options.map { option ->
                    mapOf(
                        "label" to option.label,
                        "text" to option.text,
                    )
                },
            ),
        )

        is ChatContent.NavigationContent -> mapOf(
            "type" to part.type,
            "content" to mapOf(
                "title" to part.content.title,
                "url" to part.content.url,
            ),
        )
    }
}
