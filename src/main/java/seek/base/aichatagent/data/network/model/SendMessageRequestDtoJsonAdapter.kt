/*
 * Serializes SendMessageRequestDto with Moshi as an object holding a supportedTypes string list
 * and a nested message object, each handled by an adapter obtained from the Moshi instance.
 * fromJson skips unknown keys and treats both keys as required. It calls the primary constructor
 * directly because neither property has a default. toJson writes supportedTypes, then message.
 */
package seek.base.aichatagent.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class SendMessageRequestDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SendMessageRequestDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "supportedTypes",
    "message"
  )

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "supportedTypes")

  /**
   * The nested message goes to whatever adapter Moshi resolves for SendMessageInputDto, so that
   * adapter's rules on content apply inside this object.
   */
  private val sendMessageInputDtoAdapter: JsonAdapter<SendMessageInputDto> =
      moshi.adapter(SendMessageInputDto::class.java, emptySet(), "message")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SendMessageRequestDto").append(')') }

  override fun fromJson(reader: JsonReader): SendMessageRequestDto {
    var supportedTypes: List<String>? = null
    var message: SendMessageInputDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          supportedTypes = listOfStringAdapter.fromJson(reader)
          if (supportedTypes == null) {
              throw com.squareup.moshi.internal.Util.unexpectedNull("supportedTypes", "supportedTypes", reader)
          }
        }
        1 -> {
          // A null from the nested adapter, produced by a JSON null, is rejected here; a missing
          // message key instead fails at construction with missingProperty.
          message = sendMessageInputDtoAdapter.fromJson(reader)
          if (message == null) {
              throw com.squareup.moshi.internal.Util.unexpectedNull("message", "message", reader)
          }
        }
      }
    }
    reader.endObject()
    // Example: {"message":{"content":"hi"}} reads without error but throws missingProperty for
    // supportedTypes here, after endObject.
    return SendMessageRequestDto(
      supportedTypes = supportedTypes ?: throw com.squareup.moshi.internal.Util.missingProperty("supportedTypes",
          "supportedTypes", reader),
      message = message ?: throw com.squareup.moshi.internal.Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SendMessageRequestDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("supportedTypes")
    listOfStringAdapter.toJson(writer, value_.supportedTypes)
    writer.name("message")
    sendMessageInputDtoAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
