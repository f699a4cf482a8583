/*
 * Converts CreateThreadResponseDto to and from JSON with Moshi, using adapters for the threadId
 * string and for the message and suggestion lists. fromJson requires threadId, rejects an explicit
 * null for any of the three keys and skips unknown keys. A bit mask records which of the two
 * defaulted lists appeared. When both did, the primary constructor runs directly; otherwise the
 * reflected defaults constructor fills the absent lists with empty ones. toJson always writes all
 * three keys.
 */
package seek.base.aichatagent.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

internal class CreateThreadResponseDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateThreadResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "threadId",
    "messages",
    "suggestions"
  )

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "threadId")

  private val listOfAiChatMessageDtoAdapter: JsonAdapter<List<AiChatMessageDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AiChatMessageDto::class.java), emptySet(),
      "messages")

  private val listOfAiChatSuggestionDtoAdapter: JsonAdapter<List<AiChatSuggestionDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AiChatSuggestionDto::class.java), emptySet(),
      "suggestions")

  /**
   * Holds the defaults constructor after its first reflective lookup, so later parses skip
   * getDeclaredConstructor.
   */
  @Volatile
  private var constructorRef: Constructor<CreateThreadResponseDto>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CreateThreadResponseDto").append(')') }

  override fun fromJson(reader: JsonReader): CreateThreadResponseDto {
    var threadId: String? = null
    var messages: List<AiChatMessageDto>? = null
    var suggestions: List<AiChatSuggestionDto>? = null
    // Cleared bits mark optional properties that were present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Duplicate keys are not rejected; the last value read replaces any earlier one.
          threadId = stringAdapter.fromJson(reader)
          if (threadId == null) {
              throw com.squareup.moshi.internal.Util.unexpectedNull("threadId", "threadId", reader)
          }
        }
        1 -> {
          messages = listOfAiChatMessageDtoAdapter.fromJson(reader)
          // An explicit null is rejected here rather than replaced by the empty-list default; only
          // an absent key gets the default.
          if (messages == null) {
              throw com.squareup.moshi.internal.Util.unexpectedNull("messages", "messages", reader)
          }
          // Clears bit 1 for messages; the suggestions branch below clears bit 2.
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          suggestions = listOfAiChatSuggestionDtoAdapter.fromJson(reader)
          if (suggestions == null) {
              throw com.squareup.moshi.internal.Util.unexpectedNull("suggestions", "suggestions", reader)
          }
          mask0 = mask0 and 4.inv()
        }
      }
    }
    reader.endObject()
    // With both lists present, mask0 is -1 with bits 1 and 2 cleared, which is -7. Each of them
    // passed its null check, so the casts below never see null.
    if (mask0 == -7) {
      return CreateThreadResponseDto(
        threadId = threadId ?: throw com.squareup.moshi.internal.Util.missingProperty("threadId", "threadId", reader),
        messages = messages as List<AiChatMessageDto>,
        suggestions = suggestions as List<AiChatSuggestionDto>
      )
    }
    // Missing optional properties are filled in by the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?:
        CreateThreadResponseDto::class.java.getDeclaredConstructor(
        String::class.java,
        List::class.java,
        List::class.java,
        Int::class.javaPrimitiveType,
        com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // Example: with only messages in the JSON, mask0 is -3 and bit 2 stays set, so suggestions
    // becomes emptyList(). threadId is still checked first, and a missing one throws.
    return localConstructor.newInstance(
        threadId ?: throw com.squareup.moshi.internal.Util.missingProperty("threadId", "threadId", reader),
        messages,
        suggestions,
        mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value_: CreateThreadResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("threadId")
    stringAdapter.toJson(writer, value_.threadId)
    writer.name("messages")
    listOfAiChatMessageDtoAdapter.toJson(writer, value_.messages)
    writer.name("suggestions")
    listOfAiChatSuggestionDtoAdapter.toJson(writer, value_.suggestions)
    writer.endObject()
  }
}
