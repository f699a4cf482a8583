/*
 * Maps NavigationContentDto to and from JSON, sharing one nullable string adapter for both title
 * and url. fromJson skips unknown keys and records in mask0 which of the two keys appeared. It
 * uses the primary constructor when both did and the cached, reflectively found defaults
 * constructor otherwise. toJson passes both values, null or not, to the string adapter.
 */
package seek.base.aichatagent.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class NavigationContentDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NavigationContentDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "url")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  @Volatile
  private var constructorRef: Constructor<NavigationContentDto>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("NavigationContentDto").append(')') }

  override fun fromJson(reader: JsonReader): NavigationContentDto {
    var title: String? = null
    var url: String? = null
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
          title = nullableStringAdapter.fromJson(reader)
          // A key counts as present even when its value is JSON null, so {"title":null} clears bit
          // 0 and leaves mask0 at -2.
          mask0 = mask0 and -2
        }
        1 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -3
        }
      }
    }
    reader.endObject()
    // -4 is -1 with bits 0 and 1 cleared, meaning both keys appeared.
    if (mask0 == -4) {
      return NavigationContentDto(
        title = title,
        url = url
      )
    }
    // Missing optional properties are filled in by the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?:
        NavigationContentDto::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // Each bit still set makes the defaults constructor use null for that field. For example, an
    // empty object passes -1 and yields both fields null.
    return localConstructor.newInstance(
        title,
        url,
        mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value_: NavigationContentDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
