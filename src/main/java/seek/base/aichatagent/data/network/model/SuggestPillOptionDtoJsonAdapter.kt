/*
 * Moshi adapter that maps SuggestPillOptionDto to and from a JSON object with two required string
 * keys, label and text. Reading collects both keys in any order and skips unknown keys. It then
 * builds the DTO and throws if either key was missing or null. Writing emits both keys in a fixed
 * order.
 */
package seek.base.aichatagent.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SuggestPillOptionDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SuggestPillOptionDto>() {
  /**
   * Index order here must match the 0 and 1 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  public override fun fromJson(reader: JsonReader): SuggestPillOptionDto {
    var label: String? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options; a repeated key overwrites the earlier
      // value.
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected at once rather than treated as absent.
        0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are reported only after the whole object has been consumed.
    return SuggestPillOptionDto(
        label = label ?: throw Util.missingProperty("label", "label", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SuggestPillOptionDto?) {
    // This adapter does not accept null values; nullSafe() is needed to write them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SuggestPillOptionDto").append(')') }
}
