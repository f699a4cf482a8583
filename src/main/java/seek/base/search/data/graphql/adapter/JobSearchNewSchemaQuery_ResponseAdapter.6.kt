package seek.base.search.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.search.data.graphql.JobSearchNewSchemaQuery

/**
 * Adapters that read and write the pieces of the job search response as JobSearchNewSchemaQuery
 * types.
 */
public object JobSearchNewSchemaQuery_ResponseAdapter {
  public object Pagination : Adapter<JobSearchNewSchemaQuery.Pagination> {
    /**
     * The index of each name in this list is its branch number in fromJson below.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "page",
      "pageSize",
      "resultCount"
    )

    /**
     * The reader must already be inside the object, because no beginObject or endObject is called
     * here.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.Pagination {
      var page: Int? = null
      var pageSize: Int? = null
      var resultCount: Int? = null
      while (true) {
        // selectName returns the position of the current name in RESPONSE_NAMES, so each branch
        // number must match the list order. Reordering the list without renumbering the branches
        // puts values in the wrong fields. Any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // If a field repeats in the object, it is read again and the last value wins. A field
          // that never appears stays null.
          0 -> page = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> pageSize = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> resultCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Missing counts stay null rather than defaulting to zero, so a caller can tell an absent
      // page apart from page 0.
      return JobSearchNewSchemaQuery.Pagination(
        page = page,
        pageSize = pageSize,
        resultCount = resultCount
      )
    }

    /**
     * This writes every field, including nulls, in RESPONSE_NAMES order, and leaves the
     * surrounding braces to the caller. For example, Pagination(page = 1, pageSize = 20,
     * resultCount = null) becomes "page":1,"pageSize":20,"resultCount":null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.Pagination,
    ) {
      writer.name("page")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.page)
      writer.name("pageSize")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
      writer.name("resultCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.resultCount)
    }
  }

  public object Params : Adapter<JobSearchNewSchemaQuery.Params> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "country",
      "text",
      "where",
      "whereId",
      "filter",
      "searchToken",
      "sort",
      "distanceKms"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.Params {
      var country: Any? = null
      var text: String? = null
      var where: List<String?>? = null
      var whereId: List<String>? = null
      var filter: JobSearchNewSchemaQuery.Filter? = null
      var searchToken: String? = null
      var sort: Any? = null
      var distanceKms: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // country and sort are not typed. Whatever JSON shape arrives (string, number, list or
          // map) is held as a plain value and written back through the same adapter.
          0 -> country = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null inside where is kept as a null entry. A null list stays null rather than
          // becoming empty.
          2 -> where = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // whereId may be null as a whole, but its elements may not. For example, ["a", null] is
          // accepted for where above but fails here, because StringAdapter rejects the null
          // element.
          3 -> whereId = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // filter is a nested object. obj() lets the Filter adapter read it, including the
          // object's braces, and nullable() accepts a JSON null in its place.
          4 -> filter = Filter.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> searchToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> sort = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // distanceKms is read as a Double, so a whole number in the JSON such as 10 becomes
          // 10.0.
          7 -> distanceKms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return JobSearchNewSchemaQuery.Params(
        country = country,
        text = text,
        where = where,
        whereId = whereId,
        filter = filter,
        searchToken = searchToken,
        sort = sort,
        distanceKms = distanceKms
      )
    }

    /**
     * Nulls are written explicitly, so reading this output back yields the same Params, with
     * absent fields restored as null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.Params,
    ) {
      writer.name("country")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("where")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.where)
      writer.name("whereId")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.whereId)
      writer.name("filter")
      Filter.obj().nullable().toJson(writer, customScalarAdapters, value.filter)
      writer.name("searchToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.searchToken)
      writer.name("sort")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.sort)
      writer.name("distanceKms")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.distanceKms)
    }
  }

  /**
   * MostRecent4, MostRecent3 and MostRecent2 each read and write the same nine required string
   * fields, each through its own adapter.
   */
  public object MostRecent4 : Adapter<JobSearchNewSchemaQuery.MostRecent4> {
    public val RESPONSE_NAMES: List<String> = listOf(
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

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobSearchNewSchemaQuery.MostRecent4 {
      var label: String? = null
      var shortLabel: String? = null
      var longLabel: String? = null
      var shortAbsoluteLabel: String? = null
      var longAbsoluteLabel: String? = null
      var shortMonthYearAbsoluteLabel: String? = null
      var dateTime: String? = null
      var dateTimeUtc: String? = null
      var seekMaxPollLabel: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter rejects a JSON null, unlike the nullable adapters used in Pagination and
          // Params, so an explicit null also fails here.
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> shortLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> longLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> shortAbsoluteLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> longAbsoluteLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> shortMonthYearAbsoluteLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> dateTime = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> dateTimeUtc = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> seekMaxPollLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All nine fields are required here. If a name never appears in the object, its variable
      // stays null and the !! throws NullPointerException, so a partial object fails the whole
      // parse.
      return JobSearchNewSchemaQuery.MostRecent4(
        label = label!!,
        shortLabel = shortLabel!!,
        longLabel = longLabel!!,
        shortAbsoluteLabel = shortAbsoluteLabel!!,
        longAbsoluteLabel = longAbsoluteLabel!!,
        shortMonthYearAbsoluteLabel = shortMonthYearAbsoluteLabel!!,
        dateTime = dateTime!!,
        dateTimeUtc = dateTimeUtc!!,
        seekMaxPollLabel = seekMaxPollLabel!!
      )
    }

    /**
     * All nine labels are written; the value type holds none of them as null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.MostRecent4,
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
  }

  public object MostRecent3 : Adapter<JobSearchNewSchemaQuery.MostRecent3> {
    public val RESPONSE_NAMES: List<String> = listOf(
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

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobSearchNewSchemaQuery.MostRecent3 {
      var label: String? = null
      var shortLabel: String? = null
      var longLabel: String? = null
      var shortAbsoluteLabel: String? = null
      var longAbsoluteLabel: String? = null
      var shortMonthYearAbsoluteLabel: String? = null
      var dateTime: String? = null
      var dateTimeUtc: String? = null
      var seekMaxPollLabel: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> shortLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> longLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> shortAbsoluteLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> longAbsoluteLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> shortMonthYearAbsoluteLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> dateTime = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> dateTimeUtc = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> seekMaxPollLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return JobSearchNewSchemaQuery.MostRecent3(
        label = label!!,
        shortLabel = shortLabel!!,
        longLabel = longLabel!!,
        shortAbsoluteLabel = shortAbsoluteLabel!!,
        longAbsoluteLabel = longAbsoluteLabel!!,
        shortMonthYearAbsoluteLabel = shortMonthYearAbsoluteLabel!!,
        dateTime = dateTime!!,
        dateTimeUtc = dateTimeUtc!!,
        seekMaxPollLabel = seekMaxPollLabel!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.MostRecent3,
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
  }

  public object MostRecent2 : Adapter<JobSearchNewSchemaQuery.MostRecent2> {
    public val RESPONSE_NAMES: List<String> = listOf(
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

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobSearchNewSchemaQuery.MostRecent2 {
      var label: String? = null
      var shortLabel: String? = null
      var longLabel: String? = null
      var shortAbsoluteLabel: String? = null
      var longAbsoluteLabel: String? = null
      var shortMonthYearAbsoluteLabel: String? = null
      var dateTime: String? = null
      var dateTimeUtc: String? = null
      var seekMaxPollLabel: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> shortLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> longLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> shortAbsoluteLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> longAbsoluteLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> shortMonthYearAbsoluteLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> dateTime = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> dateTimeUtc = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> seekMaxPollLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return JobSearchNewSchemaQuery.MostRecent2(
        label = label!!,
        shortLabel = shortLabel!!,
        longLabel = longLabel!!,
        shortAbsoluteLabel = shortAbsoluteLabel!!,
        longAbsoluteLabel = longAbsoluteLabel!!,
        shortMonthYearAbsoluteLabel = shortMonthYearAbsoluteLabel!!,
        dateTime = dateTime!!,
        dateTimeUtc = dateTimeUtc!!,
        seekMaxPollLabel = seekMaxPollLabel!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.MostRecent2,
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
  }

}
