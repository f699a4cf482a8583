package seek.base.search.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.search.data.graphql.JobSearchNewSchemaQuery

// Response adapters that read and write the nested types of JobSearchNewSchemaQuery.
object JobSearchNewSchemaQuery_ResponseAdapter {
  /**
   * Reads and writes JobSearchNewSchemaQuery.Label3. Only "lang" is required, while "defaultText"
   * and "text" may be absent or null.
   */
  object Label3 : Adapter<JobSearchNewSchemaQuery.Label3> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.Label3
        {
      var _lang: String? = null
      var _defaultText: String? = null
      var _text: String? = null

      // Fields are matched by name, so input order does not matter. A repeated key overwrites the
      // earlier value, and any result outside 0..2 from selectName ends the loop.
      while (true) {
        // Each branch index is a position in RESPONSE_NAMES, so reordering that list without
        // renumbering these branches would put values into the wrong fields.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lang = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _defaultText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing "lang" leaves _lang null, and the `!!` then throws NullPointerException instead
      // of building a partial Label3.
      return JobSearchNewSchemaQuery.Label3(
          lang = _lang!!,
          defaultText = _defaultText,
          text = _text
      )
    }

    /**
     * Only the fields are written here, with no beginObject/endObject, so the caller must already
     * have opened the enclosing object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.Label3,
    ) {
      writer.name("lang")
      StringAdapter.toJson(writer, customScalarAdapters, value.lang)

      writer.name("defaultText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultText)

      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }

    /**
     * The positions in this list are the indexes that fromJson switches on, and toJson writes the
     * same names in the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "lang",
      "defaultText",
      "text"
    )
  }

  /**
   * Has the same shape and nullability as Label3 but builds the distinct type
   * JobSearchNewSchemaQuery.Label4, so the two adapters cannot stand in for each other.
   */
  object Label4 : Adapter<JobSearchNewSchemaQuery.Label4> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.Label4
        {
      var _lang: String? = null
      var _defaultText: String? = null
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lang = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _defaultText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // As in Label3, an absent "lang" makes the `!!` throw.
      return JobSearchNewSchemaQuery.Label4(
          lang = _lang!!,
          defaultText = _defaultText,
          text = _text
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.Label4,
    ) {
      writer.name("lang")
      StringAdapter.toJson(writer, customScalarAdapters, value.lang)

      writer.name("defaultText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultText)

      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "lang",
      "defaultText",
      "text"
    )
  }

  /**
   * Reads and writes JobSearchNewSchemaQuery.Local. "completions" is a required list, and
   * "sequence" is an optional Int.
   */
  object Local : Adapter<JobSearchNewSchemaQuery.Local> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.Local {
      var _completions: List<JobSearchNewSchemaQuery.Completion>? = null
      var _sequence: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each list element is read as a JSON object through Completion. An empty array gives an
          // empty list, which is accepted.
          0 -> _completions = Completion.obj().list().fromJson(reader, customScalarAdapters)
          1 -> _sequence = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An empty "completions" array is accepted, but an absent one fails here on `!!`.
      return JobSearchNewSchemaQuery.Local(
          completions = _completions!!,
          sequence = _sequence
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.Local,
    ) {
      writer.name("completions")
      // Written with the same obj().list() chain used for reading, so a round trip keeps the
      // element shape.
      Completion.obj().list().toJson(writer,
          customScalarAdapters, value.completions)

      writer.name("sequence")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.sequence)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "completions",
      "sequence"
    )
  }

  /**
   * "id" is required, while "label" may be null. A Location without "id" throws on `!!` when
   * built.
   */
  object Location : Adapter<JobSearchNewSchemaQuery.Location> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.Location
        {
      var _id: String? = null
      var _label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return JobSearchNewSchemaQuery.Location(
          id = _id!!,
          label = _label
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.Location,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "label"
    )
  }

  /**
   * Every field of LocationV1 is nullable, so a response that omits all three still builds a
   * LocationV1 with all fields null and never throws here.
   */
  object LocationV1 : Adapter<JobSearchNewSchemaQuery.LocationV1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.LocationV1
        {
      var _local: JobSearchNewSchemaQuery.Local? = null
      var _international: JobSearchNewSchemaQuery.International? = null
      var _showSABFilter: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable() wrapper lets a JSON null for "local" pass as a Kotlin null instead of
          // reaching Local.fromJson.
          0 -> _local = Local.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _international = International.obj()
              .nullable().fromJson(reader, customScalarAdapters)
          2 -> _showSABFilter = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return JobSearchNewSchemaQuery.LocationV1(
          local = _local,
          international = _international,
          showSABFilter = _showSABFilter
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.LocationV1,
    ) {
      writer.name("local")
      Local.obj().nullable().toJson(writer,
          customScalarAdapters, value.local)

      writer.name("international")
      // A null international is written as a JSON null, not skipped, so the key is always present
      // in the output.
      International.obj().nullable().toJson(writer,
          customScalarAdapters, value.international)

      writer.name("showSABFilter")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showSABFilter)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "local",
      "international",
      "showSABFilter"
    )
  }

  /**
   * Both fields are optional. When present, "experiments" must be a list of non-null strings,
   * because only the outer list is wrapped in nullable().
   */
  object Metadata : Adapter<JobSearchNewSchemaQuery.Metadata> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.Metadata
        {
      var _request: JobSearchNewSchemaQuery.Request? = null
      var _experiments: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _request = Request.obj().nullable().fromJson(reader, customScalarAdapters)
          // The wrapping order matters: list().nullable() allows a null list but not null
          // elements. Swapping the order would change which of the two may be null.
          1 -> _experiments = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return JobSearchNewSchemaQuery.Metadata(
          request = _request,
          experiments = _experiments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.Metadata,
    ) {
      writer.name("request")
      Request.obj().nullable().toJson(writer,
          customScalarAdapters, value.request)

      writer.name("experiments")
      StringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.experiments)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "request",
      "experiments"
    )
  }

  /**
   * All nine fields of MostRecent are required strings, so the absence of any one of them makes
   * construction throw.
   */
  object MostRecent : Adapter<JobSearchNewSchemaQuery.MostRecent> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.MostRecent
        {
      var _label: String? = null
      var _shortLabel: String? = null
      var _longLabel: String? = null
      var _shortAbsoluteLabel: String? = null
      var _longAbsoluteLabel: String? = null
      var _shortMonthYearAbsoluteLabel: String? = null
      // "dateTime" and "dateTimeUtc" are kept as raw strings, and no date parsing or validation
      // happens in this adapter.
      var _dateTime: String? = null
      var _dateTimeUtc: String? = null
      var _seekMaxPollLabel: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _shortLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _longLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _shortAbsoluteLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _longAbsoluteLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _shortMonthYearAbsoluteLabel = StringAdapter.fromJson(reader,
              customScalarAdapters)
          6 -> _dateTime = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _dateTimeUtc = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _seekMaxPollLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The `!!` checks run in argument order, so the first missing field in this list is the one
      // that throws.
      return JobSearchNewSchemaQuery.MostRecent(
          label = _label!!,
          shortLabel = _shortLabel!!,
          longLabel = _longLabel!!,
          shortAbsoluteLabel = _shortAbsoluteLabel!!,
          longAbsoluteLabel = _longAbsoluteLabel!!,
          shortMonthYearAbsoluteLabel = _shortMonthYearAbsoluteLabel!!,
          dateTime = _dateTime!!,
          dateTimeUtc = _dateTimeUtc!!,
          seekMaxPollLabel = _seekMaxPollLabel!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.MostRecent,
    ) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)

      writer.name("shortLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortLabel)

      writer.name("longLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.longLabel)

      writer.name("shortAbsoluteLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortAbsoluteLabel)

      writer.name("longAbsoluteLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.longAbsoluteLabel)

      writer.name("shortMonthYearAbsoluteLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortMonthYearAbsoluteLabel)

      writer.name("dateTime")
      StringAdapter.toJson(writer, customScalarAdapters, value.dateTime)

      writer.name("dateTimeUtc")
      StringAdapter.toJson(writer, customScalarAdapters, value.dateTimeUtc)

      writer.name("seekMaxPollLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.seekMaxPollLabel)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "label",
      "shortLabel",
      "longLabel",
      "shortAbsoluteLabel",
      "longAbsoluteLabel",
      "shortMonthYearAbsoluteLabel",
      "dateTime",
      "dateTimeUtc",
      "seekMaxPollLabel"
    )
  }

  /**
   * Has the same nine required string fields as MostRecent but builds
   * JobSearchNewSchemaQuery.MostRecent1. A change to one of these adapters does not carry over to
   * the other.
   */
  object MostRecent1 : Adapter<JobSearchNewSchemaQuery.MostRecent1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.MostRecent1
        {
      var _label: String? = null
      var _shortLabel: String? = null
      var _longLabel: String? = null
      var _shortAbsoluteLabel: String? = null
      var _longAbsoluteLabel: String? = null
      var _shortMonthYearAbsoluteLabel: String? = null
      var _dateTime: String? = null
      var _dateTimeUtc: String? = null
      var _seekMaxPollLabel: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _shortLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _longLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _shortAbsoluteLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _longAbsoluteLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _shortMonthYearAbsoluteLabel = StringAdapter.fromJson(reader,
              customScalarAdapters)
          6 -> _dateTime = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _dateTimeUtc = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _seekMaxPollLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return JobSearchNewSchemaQuery.MostRecent1(
          label = _label!!,
          shortLabel = _shortLabel!!,
          longLabel = _longLabel!!,
          shortAbsoluteLabel = _shortAbsoluteLabel!!,
          longAbsoluteLabel = _longAbsoluteLabel!!,
          shortMonthYearAbsoluteLabel = _shortMonthYearAbsoluteLabel!!,
          dateTime = _dateTime!!,
          dateTimeUtc = _dateTimeUtc!!,
          seekMaxPollLabel = _seekMaxPollLabel!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.MostRecent1,
    ) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)

      writer.name("shortLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortLabel)

      writer.name("longLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.longLabel)

      writer.name("shortAbsoluteLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortAbsoluteLabel)

      writer.name("longAbsoluteLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.longAbsoluteLabel)

      writer.name("shortMonthYearAbsoluteLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortMonthYearAbsoluteLabel)

      writer.name("dateTime")
      StringAdapter.toJson(writer, customScalarAdapters, value.dateTime)

      writer.name("dateTimeUtc")
      StringAdapter.toJson(writer, customScalarAdapters, value.dateTimeUtc)

      writer.name("seekMaxPollLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.seekMaxPollLabel)
    }

    /**
     * This order must match both the branch numbers in fromJson and the write order in toJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "label",
      "shortLabel",
      "longLabel",
      "shortAbsoluteLabel",
      "longAbsoluteLabel",
      "shortMonthYearAbsoluteLabel",
      "dateTime",
      "dateTimeUtc",
      "seekMaxPollLabel"
    )
  }
}
