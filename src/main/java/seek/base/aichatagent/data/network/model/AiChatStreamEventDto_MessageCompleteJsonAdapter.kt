/*
 * Reads and writes AiChatStreamEventDto.MessageComplete as a JSON object with conversationId,
 * message and type. fromJson throws when any known key holds JSON null or when conversationId or
 * message is missing. A missing type is filled from the class's own default through its
 * default-argument constructor, which is looked up once and cached.
 */
package seek.base.aichatagent.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class AiChatStreamEventDto_MessageCompleteJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AiChatStreamEventDto.MessageComplete>() {
  /**
   * The order fixes the indices that selectName returns (0 conversationId, 1 message, 2 type),
   * matching the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("conversationId", "message", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "conversationId")

  private val aiChatMessageDtoAdapter: JsonAdapter<AiChatMessageDto> =
      moshi.adapter<AiChatMessageDto>(AiChatMessageDto::class.java, emptySet(), "message")

  @Volatile
  private var constructorRef: Constructor<AiChatStreamEventDto.MessageComplete>? = null

  override fun fromJson(reader: JsonReader): AiChatStreamEventDto.MessageComplete {
    // Each set bit asks the Kotlin default-argument constructor for that parameter's default, and
    // -1 asks for all of them.
    var mask0 = -1
    var conversationId: String? = null
    var message: AiChatMessageDto? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          conversationId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("conversationId", "conversationId", reader)
        }
        1 -> message = aiChatMessageDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        2 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          // Clears bit 2, the third parameter: -1 and 0xfffffffb gives 0xfffffffb, which the check
          // after the loop reads as "type was present".
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip
          reader.skipName()
          // Skips both the key and its value, so an unexpected nested object or array is consumed
          // whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffb.toInt()) {
      return AiChatStreamEventDto.MessageComplete(
        conversationId = conversationId ?: throw Util.missingProperty("conversationId", "conversationId", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        type = type as String
      )
    } else {
      // Defaulted properties are left to the synthetic constructor via the mask.
      val localConstructor: Constructor<AiChatStreamEventDto.MessageComplete> = this.constructorRef ?:
          AiChatStreamEventDto.MessageComplete::class.java.getDeclaredConstructor(String::class.java,
          AiChatMessageDto::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Reached only with the mask still -1 and type null, so the constructor substitutes type's
      // default; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
        conversationId ?: throw Util.missingProperty("conversationId", "conversationId", reader),
        message ?: throw Util.missingProperty("message", "message", reader),
        type,
        mask0,
        null
      )
    }
  }

  /**
   * Writes the same three keys fromJson accepts, in a fixed order.
   */
  override fun toJson(writer: JsonWriter, value: AiChatStreamEventDto.MessageComplete?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("conversationId")
    stringAdapter.toJson(writer, value.conversationId)
    writer.name("message")
    aiChatMessageDtoAdapter.toJson(writer, value.message)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  /**
   * 58 is the exact length of the built text: a 21-character prefix, a 36-character name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("AiChatStreamEventDto.MessageComplete").append(')') }
}
