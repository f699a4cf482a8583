/*
 * Reads and writes AiChatSuggestionDto as a JSON object holding a title string and a content
 * string. Both are required: a JSON null for either throws as soon as it is read, and a missing
 * key throws once the object ends. Unknown keys are skipped.
 */
package seek.base.aichatagent.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AiChatSuggestionDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AiChatSuggestionDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "content")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  /**
   * Duplicate keys keep the last value, since each occurrence overwrites the local variable.
   */
  override fun fromJson(reader: JsonReader): AiChatSuggestionDto {
    var title: String? = null
    var content: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content",
            reader)
        -1 -> {
          // Unknown name, skip
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AiChatSuggestionDto(
      title = title ?: throw Util.missingProperty("title", "title", reader),
      content = content ?: throw Util.missingProperty("content", "content", reader)
    )
  }

  /**
   * Writes title and then content, the keys fromJson expects.
   */
  override fun toJson(writer: JsonWriter, value: AiChatSuggestionDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("content")
    stringAdapter.toJson(writer, value.content)
    writer.endObject()
  }

  /**
   * 41 is the exact length: a 21-character prefix, a 19-character name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AiChatSuggestionDto").append(')') }
}
