/*
 * Moshi adapter for SuggestPillsContentDto, where both keys are optional. While reading, a bitmask
 * records which keys appeared. A cached reflective constructor then lets Kotlin fill in the data
 * class defaults for absent ones. When every key is present, the plain constructor is used
 * instead.
 */
package seek.base.aichatagent.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SuggestPillsContentDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SuggestPillsContentDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "options")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val listOfSuggestPillOptionDtoAdapter: JsonAdapter<List<SuggestPillOptionDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SuggestPillOptionDto::class.java),
      emptySet(), "options")

  /**
   * Looked up lazily on first use; concurrent first calls may each look it up, and the last write
   * is kept.
   */
  @Volatile
  private var constructorRef: Constructor<SuggestPillsContentDto>? = null

  public override fun fromJson(reader: JsonReader): SuggestPillsContentDto {
    var title: String? = null
    var options_: List<SuggestPillOptionDto>? = null
    // All bits start set; a present title clears bit 0 and present options clear bit 1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null title is accepted and still counts as present.
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          // An explicit null options value throws instead of falling back to the empty default.
          options_ = listOfSuggestPillOptionDtoAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("options_", "options", reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 is -1 with both low bits cleared, meaning both keys were present. If only title appeared,
    // mask0 is -2, and bit 1 tells the defaults constructor to use emptyList() for options.
    return if (mask0 == -4) {
      SuggestPillsContentDto(
          title = title,
          options = options_ as List<SuggestPillOptionDto>
      )
    } else {
      // Kotlin's synthetic defaults constructor takes the fields, the int mask and a marker
      // argument, which is passed as null.
      val localConstructor = this.constructorRef ?:
          SuggestPillsContentDto::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          title,
          options_,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: SuggestPillsContentDto?) {
    // Null values are rejected unless the adapter is wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    // The title key is always written, even when the value is null.
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("options")
    listOfSuggestPillOptionDtoAdapter.toJson(writer, value_.options)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SuggestPillsContentDto").append(')') }
}
