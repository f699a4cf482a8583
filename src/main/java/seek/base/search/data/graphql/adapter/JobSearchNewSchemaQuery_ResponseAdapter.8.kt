package seek.base.search.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.search.data.graphql.JobSearchNewSchemaQuery

/**
 * Each nested adapter reads and writes only the fields of one object. The caller handles that
 * object's braces, which is why nested objects below go through obj().
 */
public object JobSearchNewSchemaQuery_ResponseAdapter {
  public object Source : Adapter<JobSearchNewSchemaQuery.Source> {
    /**
     * Each name's position here is the index the when below matches on. Reordering this list
     * without renumbering the branches would assign values to the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("isAutoIncluded")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.Source {
      var isAutoIncluded: Boolean? = null
      while (true) {
        // If a field is sent twice, only its last value is kept, because each branch overwrites
        // the variable. Any index not listed in the branches ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isAutoIncluded = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty object yields a Source whose isAutoIncluded is null, not an error.
      return JobSearchNewSchemaQuery.Source(
        isAutoIncluded = isAutoIncluded
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.Source,
    ) {
      // Null is written explicitly, so the key is always emitted even when the value is absent.
      writer.name("isAutoIncluded")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAutoIncluded)
    }
  }

  public object SpellingCorrectionV1 : Adapter<JobSearchNewSchemaQuery.SpellingCorrectionV1> {
    /**
     * Index order matters here: 0 is type and 4 is searchToken, matching the branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("type", "params", "count", "label",
        "searchToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.SpellingCorrectionV1 {
      var type: String? = null
      var params: JobSearchNewSchemaQuery.Params? = null
      var count: Int? = null
      var label: JobSearchNewSchemaQuery.Label3? = null
      var searchToken: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          // params and label may be JSON null, while type, count and searchToken go through
          // non-null adapters.
          1 -> params = Params.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> label = Label3.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> searchToken = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response missing type, count or searchToken fails here with a NullPointerException
      // instead of producing a partial object.
      return JobSearchNewSchemaQuery.SpellingCorrectionV1(
        type = type!!,
        params = params,
        count = count!!,
        label = label,
        searchToken = searchToken!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.SpellingCorrectionV1,
    ) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("params")
      Params.obj().nullable().toJson(writer, customScalarAdapters, value.params)
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("label")
      Label3.obj().nullable().toJson(writer, customScalarAdapters, value.label)
      writer.name("searchToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.searchToken)
    }
  }

  public object Suggestions : Adapter<JobSearchNewSchemaQuery.Suggestions> {
    /**
     * All six suggestion kinds are optional. A response carrying none of them still builds a
     * Suggestions with every field null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("relatedSearchesV1", "employerV1",
        "locationV1", "canonicalV1", "spellingCorrectionV1", "companyV1")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.Suggestions {
      var relatedSearchesV1: List<JobSearchNewSchemaQuery.RelatedSearchesV1>? = null
      var employerV1: JobSearchNewSchemaQuery.EmployerV1? = null
      var locationV1: JobSearchNewSchemaQuery.LocationV1? = null
      var canonicalV1: JobSearchNewSchemaQuery.CanonicalV1? = null
      var spellingCorrectionV1: JobSearchNewSchemaQuery.SpellingCorrectionV1? = null
      var companyV1: JobSearchNewSchemaQuery.CompanyV1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list itself may be null, but each element must be a non-null object.
          0 -> relatedSearchesV1 =
              RelatedSearchesV1.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> employerV1 = EmployerV1.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> locationV1 = LocationV1.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> canonicalV1 = CanonicalV1.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> spellingCorrectionV1 =
              SpellingCorrectionV1.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> companyV1 = CompanyV1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return JobSearchNewSchemaQuery.Suggestions(
        relatedSearchesV1 = relatedSearchesV1,
        employerV1 = employerV1,
        locationV1 = locationV1,
        canonicalV1 = canonicalV1,
        spellingCorrectionV1 = spellingCorrectionV1,
        companyV1 = companyV1
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.Suggestions,
    ) {
      writer.name("relatedSearchesV1")
      RelatedSearchesV1.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.relatedSearchesV1)
      writer.name("employerV1")
      EmployerV1.obj().nullable().toJson(writer, customScalarAdapters, value.employerV1)
      writer.name("locationV1")
      LocationV1.obj().nullable().toJson(writer, customScalarAdapters, value.locationV1)
      writer.name("canonicalV1")
      CanonicalV1.obj().nullable().toJson(writer, customScalarAdapters, value.canonicalV1)
      writer.name("spellingCorrectionV1")
      SpellingCorrectionV1.obj().nullable().toJson(writer, customScalarAdapters,
          value.spellingCorrectionV1)
      writer.name("companyV1")
      CompanyV1.obj().nullable().toJson(writer, customScalarAdapters, value.companyV1)
    }
  }

  public object UiV1 : Adapter<JobSearchNewSchemaQuery.UiV1> {
    /**
     * The same index contract applies: "where" is 2 and "distanceKms" is 7.
     */
    public val RESPONSE_NAMES: List<String> = listOf("country", "text", "where", "whereId",
        "filter", "searchToken", "sort", "distanceKms")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.UiV1 {
      // country and sort hold whatever NullableAnyAdapter yields for the raw JSON, with no type
      // checking. They are written back through the same adapter.
      var country: Any? = null
      var text: String? = null
      var `where`: List<String?>? = null
      var whereId: List<String>? = null
      var filter: JobSearchNewSchemaQuery.Filter2? = null
      var searchToken: String? = null
      var sort: Any? = null
      var distanceKms: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> country = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Individual elements of where may be null, so ["a", null] is accepted. A null inside
          // whereId fails in StringAdapter.
          2 -> `where` = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          3 -> whereId = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          4 -> filter = Filter2.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> searchToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> sort = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          7 -> distanceKms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return JobSearchNewSchemaQuery.UiV1(
        country = country,
        text = text,
        `where` = where,
        whereId = whereId,
        filter = filter,
        searchToken = searchToken,
        sort = sort,
        distanceKms = distanceKms
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.UiV1,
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
      Filter2.obj().nullable().toJson(writer, customScalarAdapters, value.filter)
      writer.name("searchToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.searchToken)
      writer.name("sort")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.sort)
      writer.name("distanceKms")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.distanceKms)
    }
  }

  public object VisitedApplicationSite :
      Adapter<JobSearchNewSchemaQuery.VisitedApplicationSite> {
    public val RESPONSE_NAMES: List<String> = listOf("count", "mostRecent")

    override
        /**
         * count is required and read as a non-null Int. mostRecent may be absent or JSON null.
         */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.VisitedApplicationSite {
      var count: Int? = null
      var mostRecent: JobSearchNewSchemaQuery.MostRecent? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> mostRecent = MostRecent.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing count throws here, while a missing mostRecent simply stays null.
      return JobSearchNewSchemaQuery.VisitedApplicationSite(
        count = count!!,
        mostRecent = mostRecent
      )
    }

    override
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobSearchNewSchemaQuery.VisitedApplicationSite) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("mostRecent")
      MostRecent.obj().nullable().toJson(writer, customScalarAdapters, value.mostRecent)
    }
  }

  public object Where : Adapter<JobSearchNewSchemaQuery.Where> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.Where {
      var id: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both id and name are required, and a response missing either throws a
      // NullPointerException.
      return JobSearchNewSchemaQuery.Where(
        id = id!!,
        name = name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.Where,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  public object WorkArrangement : Adapter<JobSearchNewSchemaQuery.WorkArrangement> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.WorkArrangement {
      var id: String? = null
      var label: JobSearchNewSchemaQuery.Label? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // label is read without nullable(), so this adapter does not accept a JSON null for it.
          // An absent label fails at the !! below.
          1 -> label = Label.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and label must both be present for a WorkArrangement to be built.
      return JobSearchNewSchemaQuery.WorkArrangement(
        id = id!!,
        label = label!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.WorkArrangement,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("label")
      // label is never null here, so it is written as an object with no null branch.
      Label.obj().toJson(writer, customScalarAdapters, value.label)
    }
  }

  public object WorkType : Adapter<JobSearchNewSchemaQuery.WorkType> {
    public val RESPONSE_NAMES: List<String> = listOf("sourceId", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.WorkType {
      var sourceId: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> sourceId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // sourceId and name are both required, and a missing one throws here rather than yielding a
      // partial WorkType.
      return JobSearchNewSchemaQuery.WorkType(
        sourceId = sourceId!!,
        name = name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.WorkType,
    ) {
      writer.name("sourceId")
      StringAdapter.toJson(writer, customScalarAdapters, value.sourceId)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
