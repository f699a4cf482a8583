/*
 * Reads and writes AiChatStreamEventDto.Retract as a JSON object with conversationId, messageId,
 * message and type. Unlike the "retract" branch of the type-dispatching adapter, which defaults
 * message to an empty string, this adapter throws when conversationId, messageId or message is
 * missing or null. Only type may be absent, and then the default-argument constructor supplies its
 * default; that constructor is cached after one reflective lookup.
 */
package seek.base.aichatagent.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class AiChatStreamEventDto_RetractJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AiChatStreamEventDto.Retract>() {
  /**
   * Indices 0 to 3 follow this order and must match the when branches in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("conversationId", "messageId", "message", "type")

  /**
   * One String adapter serves all four fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "conversationId")

  @Volatile
  private var constructorRef: Constructor<AiChatStreamEventDto.Retract>? = null

  override fun fromJson(reader: JsonReader): AiChatStreamEventDto.Retract {
    // Starts with every bit set, asking for every parameter's default until a field clears its
    // bit.
    var mask0 = -1
    var conversationId: String? = null
    var messageId: String? = null
    var message: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          conversationId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("conversationId", "conversationId", reader)
        }
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        1 -> messageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageId",
            "messageId", reader)
        2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
            reader)
        3 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          // Clears bit 3 for the fourth parameter: -1 and 0xfffffff7 gives 0xfffffff7, which is
          // matched after the loop to detect that type was read.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any other mask means type was absent, so the else branch lets the constructor default it.
    if (mask0 == 0xfffffff7.toInt()) {
      return AiChatStreamEventDto.Retract(
        conversationId = conversationId ?: throw Util.missingProperty("conversationId", "conversationId", reader),
        messageId = messageId ?: throw Util.missingProperty("messageId", "messageId", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        type = type as String
      )
    } else {
      // Defaulted properties are left to the synthetic constructor via the mask.
      val localConstructor: Constructor<AiChatStreamEventDto.Retract> = this.constructorRef ?:
          AiChatStreamEventDto.Retract::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Passes the three read fields, type as null, the mask still -1 so type takes its default,
      // and null for the constructor's marker parameter.
      return localConstructor.newInstance(
        conversationId ?: throw Util.missingProperty("conversationId", "conversationId", reader),
        messageId ?: throw Util.missingProperty("messageId", "messageId", reader),
        message ?: throw Util.missingProperty("message", "message", reader),
        type,
        mask0,
        null
      )
    }
  }

  /**
   * Writes all four fields in the same order and under the same keys fromJson accepts.
   */
  override fun toJson(writer: JsonWriter, value: AiChatStreamEventDto.Retract?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("conversationId")
    stringAdapter.toJson(writer, value.conversationId)
    writer.name("messageId")
    stringAdapter.toJson(writer, value.messageId)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  /**
   * 50 is the exact length of the built text: 21 + 28 + 1.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("AiChatStreamEventDto.Retract").append(')') }
}
