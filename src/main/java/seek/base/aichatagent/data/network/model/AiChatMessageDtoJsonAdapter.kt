/*
 * Reads and writes AiChatMessageDto as a JSON object. Each field is handled by its own adapter,
 * taken from the Moshi instance when this adapter is built. fromJson reads the object once,
 * storing values in nullable locals, and then builds the DTO. It fails if role never appeared, and
 * it uses empty lists when parts or suggestions are absent. toJson always writes all four names,
 * including id when it is null.
 */
package seek.base.aichatagent.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class AiChatMessageDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AiChatMessageDto>() {
  /**
   * Index order here must match the branches in fromJson: id is 0, role 1, parts 2 and suggestions
   * 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "role", "parts", "suggestions")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "role")

  private val listOfAiChatMessagePartDtoAdapter:
      JsonAdapter<List<ChatContent>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ChatContent::class.java),
      emptySet(), "parts")

  private
      val listOfAiChatSuggestionDtoAdapter:
      JsonAdapter<List<AiChatSuggestionDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AiChatSuggestionDto::class.java),
      emptySet(), "suggestions")

  override fun fromJson(reader: JsonReader): AiChatMessageDto {
    var id:
        String? = null

    var role:
        String? = null

    var parts:
        List<ChatContent>? = null

    var suggestions:
        List<AiChatSuggestionDto>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            id = nullableStringAdapter.fromJson(reader)

        // An explicit JSON null for role, parts or suggestions throws here, while a missing key is
        // handled after the loop; only id accepts null.
        1 ->
            role = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role", "role", reader)

        2 ->
            parts = listOfAiChatMessagePartDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parts", "parts", reader)

        3 ->
            suggestions = listOfAiChatSuggestionDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("suggestions", "suggestions", reader)

        -1 -> {
          // Unknown keys return -1, so both name and value are skipped to leave the reader at the
          // next entry.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"role":"user"} yields a null id with empty parts and suggestions, while {"id":"1"}
    // throws because role is missing.
    return AiChatMessageDto(
        id = id,
        role = role ?: throw Util.missingProperty("role", "role", reader),
        parts = parts ?: emptyList(),
        suggestions = suggestions ?: emptyList()
    )
  }

  override fun toJson(writer: JsonWriter, value_: AiChatMessageDto?) {
    // Whole-object nulls are refused; callers wanting them must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw
          NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("role")
    stringAdapter.toJson(writer, value_.role)
    writer.name("parts")
    listOfAiChatMessagePartDtoAdapter.toJson(writer, value_.parts)
    writer.name("suggestions")
    listOfAiChatSuggestionDtoAdapter.toJson(writer, value_.suggestions)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AiChatMessageDto").append(')') }
}
