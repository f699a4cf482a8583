/*
 * Reads and writes the JSON object for CreateThreadRequestDto through Moshi, handing the
 * supportedTypes list and the skipSuggestions boolean to adapters built once in the constructor.
 * fromJson walks the object's keys and skips unknown ones. It records in a bit mask whether
 * skipSuggestions appeared. If it did, fromJson calls the primary constructor; if not, it calls
 * the Kotlin defaults constructor, which is found by reflection and cached. toJson writes both
 * keys in a fixed order.
 */
package seek.base.aichatagent.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

internal class CreateThreadRequestDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateThreadRequestDto>() {
  /**
   * The order of these names sets what selectName returns, so 0 means supportedTypes and 1 means
   * skipSuggestions in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "supportedTypes",
    "skipSuggestions"
  )

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "supportedTypes")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "skipSuggestions")

  @Volatile
  private var constructorRef: Constructor<CreateThreadRequestDto>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CreateThreadRequestDto").append(')') }

  override fun fromJson(reader: JsonReader): CreateThreadRequestDto {
    var supportedTypes: List<String>? = null
    var skipSuggestions: Boolean? = null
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
          supportedTypes = listOfStringAdapter.fromJson(reader)
          if (supportedTypes == null) {
              throw com.squareup.moshi.internal.Util.unexpectedNull("supportedTypes", "supportedTypes", reader)
          }
        }
        1 -> {
          skipSuggestions = nullableBooleanAdapter.fromJson(reader)
          // Clearing bit 1 here turns mask0 from -1 into -3. This happens even for an explicit
          // JSON null, because the nullable adapter accepts it. supportedTypes has no bit because
          // it is required.
          mask0 = mask0 and -3
        }
      }
    }
    reader.endObject()
    // A value of -3 means skipSuggestions was given, so every argument is known and no defaults
    // constructor is needed.
    if (mask0 == -3) {
      return CreateThreadRequestDto(
        supportedTypes = supportedTypes ?: throw com.squareup.moshi.internal.Util.missingProperty("supportedTypes",
            "supportedTypes", reader),
        skipSuggestions = skipSuggestions
      )
    }
    // Missing optional properties are filled in by the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?:
        CreateThreadRequestDto::class.java.getDeclaredConstructor(
        List::class.java,
        Boolean::class.javaObjectType,
        Int::class.javaPrimitiveType,
        com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // Here mask0 is still -1, so its set bit 1 makes the defaults constructor use the declared
    // default for skipSuggestions; the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        supportedTypes ?: throw com.squareup.moshi.internal.Util.missingProperty("supportedTypes",
            "supportedTypes", reader),
        skipSuggestions,
        mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value_: CreateThreadRequestDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("supportedTypes")
    listOfStringAdapter.toJson(writer, value_.supportedTypes)
    writer.name("skipSuggestions")
    nullableBooleanAdapter.toJson(writer, value_.skipSuggestions)
    writer.endObject()
  }
}
