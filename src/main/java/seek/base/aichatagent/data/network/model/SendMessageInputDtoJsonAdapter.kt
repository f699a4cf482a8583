/*
 * Reads and writes SendMessageInputDto as a JSON object with a single required content string,
 * skipping any other keys on read.
 */
package seek.base.aichatagent.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SendMessageInputDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SendMessageInputDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "content")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SendMessageInputDto").append(')') }

  override fun fromJson(reader: JsonReader): SendMessageInputDto {
    var content: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          content = stringAdapter.fromJson(reader)
          // An explicit null for content fails here at once with unexpectedNull, while a missing
          // key fails only after the whole object is read, in the missingProperty check below.
          if (content == null) {
              throw com.squareup.moshi.internal.Util.unexpectedNull("content", "content", reader)
          }
        }
      }
    }
    reader.endObject()
    // The class has a single required property, so the primary constructor is called directly,
    // with no mask and no reflection.
    return SendMessageInputDto(
      content = content ?: throw com.squareup.moshi.internal.Util.missingProperty("content", "content", reader)
    )
  }

  /**
   * A null value throws instead of writing JSON null; wrapping this adapter with nullSafe() covers
   * that case.
   */
  override fun toJson(writer: JsonWriter, value_: SendMessageInputDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
