package seek.base.search.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import json.ResponseWriter
import seek.base.search.data.graphql.JobSearchNewSchemaQuery

/**
 * Each nested object below turns one JSON object of the search response into its model type and
 * back. Field names are matched by exact string, so renaming a model field without changing its
 * JSON key breaks both directions.
 */
object JobSearchNewSchemaQuery_ResponseAdapter {

  object Employer : Adapter<JobSearchNewSchemaQuery.Employer> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "companyId", "companyUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.Employer {
      var id: String? = null
      var name: String? = null
      var companyId: String? = null
      var companyUrl: String? = null
      while (true) {
        // selectName returns the position of the key in RESPONSE_NAMES, so the branch numbers must
        // follow that list's order. Reordering the list without renumbering the branches puts
        // values into the wrong fields. For {"name":"A","id":"7"} it returns 1, then 0, so key
        // order in the input does not matter, and companyId and companyUrl stay null. Any result
        // outside 0..3 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // If a key appears twice, the later value overwrites the earlier one.
          0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> companyId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> companyUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The `!!` throws NullPointerException when "id" or "name" never appeared. Absent optional
      // fields pass through as null.
      return JobSearchNewSchemaQuery.Employer(
        id = id!!,
        name = name!!,
        companyId = companyId,
        companyUrl = companyUrl
      )
    }

    /**
     * Every field is written, including nulls, so a missing companyId comes out as "companyId":
     * null rather than being left out. Fields are written in RESPONSE_NAMES order.
     */
    override fun toJson(writer: ResponseWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobSearchNewSchemaQuery.Employer) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("companyId")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.companyId)
      writer.name("companyUrl")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.companyUrl)
    }
  }

  object EmployerV1 : Adapter<JobSearchNewSchemaQuery.EmployerV1> {
    val RESPONSE_NAMES: List<String> = listOf("organisationId", "organisationName", "totalJobs")

    /**
     * organisationId and organisationName must be present or the `!!` below throws. totalJobs may
     * be absent or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.EmployerV1 {
      var organisationId: String? = null
      var organisationName: String? = null
      var totalJobs: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> organisationId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> organisationName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> totalJobs = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // totalJobs stays null when absent, so callers cannot tell "not sent" from an explicit null.
      return JobSearchNewSchemaQuery.EmployerV1(
        organisationId = organisationId!!,
        organisationName = organisationName!!,
        totalJobs = totalJobs
      )
    }

    override fun toJson(writer: ResponseWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobSearchNewSchemaQuery.EmployerV1) {
      writer.name("organisationId")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.organisationId)
      writer.name("organisationName")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.organisationName)
      writer.name("totalJobs")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalJobs)
    }
  }

  object Enrichment : Adapter<JobSearchNewSchemaQuery.Enrichment> {
    val RESPONSE_NAMES: List<String> = listOf("facets", "suggestions")

    /**
     * Both sub-objects are optional. A missing key and a JSON null both give null here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.Enrichment {
      var facets: JobSearchNewSchemaQuery.Facets? = null
      var suggestions: JobSearchNewSchemaQuery.Suggestions? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The false argument to obj reads the nested object straight from the stream instead of
          // buffering it first.
          0 -> facets = Adapters.nullable(Adapters.obj(Facets,
              false)).fromJson(reader, customScalarAdapters)
          1 -> suggestions = Adapters.nullable(Adapters.obj(Suggestions,
              false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return JobSearchNewSchemaQuery.Enrichment(
        facets = facets,
        suggestions = suggestions
      )
    }

    override fun toJson(writer: ResponseWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobSearchNewSchemaQuery.Enrichment) {
      writer.name("facets")
      // Null values are written as JSON null through the nullable wrapper, so the key is always
      // present in the output.
      Adapters.nullable(Adapters.obj(Facets,
          false)).toJson(writer, customScalarAdapters, value.facets)
      writer.name("suggestions")
      Adapters.nullable(Adapters.obj(Suggestions,
          false)).toJson(writer, customScalarAdapters, value.suggestions)
    }
  }

  object Facets : Adapter<JobSearchNewSchemaQuery.Facets> {
    val RESPONSE_NAMES: List<String> = listOf("categoryV1", "distinctTitleV1")

    /**
     * Both lists are optional as a whole. An empty JSON array gives an empty list, not null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.Facets {
      var categoryV1: List<JobSearchNewSchemaQuery.CategoryV1>? = null
      var distinctTitleV1: List<JobSearchNewSchemaQuery.DistinctTitleV1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element is read by the CategoryV1 adapter, so one malformed element fails the
          // whole response.
          0 -> categoryV1 = Adapters.nullable(Adapters.list(Adapters.obj(CategoryV1,
              false))).fromJson(reader, customScalarAdapters)
          1 -> distinctTitleV1 = Adapters.nullable(Adapters.list(Adapters.obj(DistinctTitleV1,
              false))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return JobSearchNewSchemaQuery.Facets(
        categoryV1 = categoryV1,
        distinctTitleV1 = distinctTitleV1
      )
    }

    override fun toJson(writer: ResponseWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobSearchNewSchemaQuery.Facets) {
      writer.name("categoryV1")
      Adapters.nullable(Adapters.list(Adapters.obj(CategoryV1,
          false))).toJson(writer, customScalarAdapters, value.categoryV1)
      writer.name("distinctTitleV1")
      Adapters.nullable(Adapters.list(Adapters.obj(DistinctTitleV1,
          false))).toJson(writer, customScalarAdapters, value.distinctTitleV1)
    }
  }

  /**
   * Filter, Filter1 and Filter2 share the same seven keys, types and adapters. A change to one of
   * them must be repeated in the other two, or the three filter shapes stop reading the same JSON
   * the same way.
   */
  object Filter : Adapter<JobSearchNewSchemaQuery.Filter> {
    val RESPONSE_NAMES: List<String> = listOf("category", "createdAt", "organisationId", "organisationName",
        "newSince", "salaryMin", "workArrangement")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.Filter {
      var category: List<String>? = null
      // createdAt and salaryMin are typed Any. NullableAnyAdapter keeps whatever JSON value
      // arrives (string, number, boolean, map or list) without checking its shape, and callers
      // must cast it themselves.
      var createdAt: Any? = null
      var organisationId: List<String>? = null
      var organisationName: List<String>? = null
      var newSince: Int? = null
      var salaryMin: Any? = null
      var workArrangement: List<Int?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> category = Adapters.nullable(Adapters.list(Adapters.StringAdapter)).fromJson(reader, customScalarAdapters)
          // The raw value is stored unchanged. No date or number parsing happens here.
          1 -> createdAt = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> organisationId = Adapters.nullable(Adapters.list(Adapters.StringAdapter)).fromJson(reader, customScalarAdapters)
          3 -> organisationName = Adapters.nullable(Adapters.list(Adapters.StringAdapter)).fromJson(reader, customScalarAdapters)
          4 -> newSince = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> salaryMin = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // Elements of workArrangement may be null individually, so callers must handle null
          // entries as well as a null list.
          6 -> workArrangement = Adapters.nullable(Adapters.list(Adapters.g)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return JobSearchNewSchemaQuery.Filter(
        category = category,
        createdAt = createdAt,
        organisationId = organisationId,
        organisationName = organisationName,
        newSince = newSince,
        salaryMin = salaryMin,
        workArrangement = workArrangement
      )
    }

    override fun toJson(writer: ResponseWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobSearchNewSchemaQuery.Filter) {
      writer.name("category")
      Adapters.nullable(Adapters.list(Adapters.StringAdapter)).toJson(writer, customScalarAdapters, value.category)
      writer.name("createdAt")
      // NullableAnyAdapter writes the stored value back as it was read, so a round trip keeps the
      // original JSON shape of createdAt.
      Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("organisationId")
      Adapters.nullable(Adapters.list(Adapters.StringAdapter)).toJson(writer, customScalarAdapters, value.organisationId)
      writer.name("organisationName")
      Adapters.nullable(Adapters.list(Adapters.StringAdapter)).toJson(writer, customScalarAdapters, value.organisationName)
      writer.name("newSince")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.newSince)
      writer.name("salaryMin")
      Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.salaryMin)
      writer.name("workArrangement")
      Adapters.nullable(Adapters.list(Adapters.g)).toJson(writer, customScalarAdapters, value.workArrangement)
    }
  }

  /**
   * Same fields and adapters as Filter. Keep the three in step.
   */
  object Filter1 : Adapter<JobSearchNewSchemaQuery.Filter1> {
    val RESPONSE_NAMES: List<String> = listOf("category", "createdAt", "organisationId", "organisationName",
        "newSince", "salaryMin", "workArrangement")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.Filter1 {
      var category: List<String>? = null
      var createdAt: Any? = null
      var organisationId: List<String>? = null
      var organisationName: List<String>? = null
      var newSince: Int? = null
      var salaryMin: Any? = null
      var workArrangement: List<Int?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> category = Adapters.nullable(Adapters.list(Adapters.StringAdapter)).fromJson(reader, customScalarAdapters)
          1 -> createdAt = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> organisationId = Adapters.nullable(Adapters.list(Adapters.StringAdapter)).fromJson(reader, customScalarAdapters)
          3 -> organisationName = Adapters.nullable(Adapters.list(Adapters.StringAdapter)).fromJson(reader, customScalarAdapters)
          4 -> newSince = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> salaryMin = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          6 -> workArrangement = Adapters.nullable(Adapters.list(Adapters.g)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return JobSearchNewSchemaQuery.Filter1(
        category = category,
        createdAt = createdAt,
        organisationId = organisationId,
        organisationName = organisationName,
        newSince = newSince,
        salaryMin = salaryMin,
        workArrangement = workArrangement
      )
    }

    override fun toJson(writer: ResponseWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobSearchNewSchemaQuery.Filter1) {
      writer.name("category")
      Adapters.nullable(Adapters.list(Adapters.StringAdapter)).toJson(writer, customScalarAdapters, value.category)
      writer.name("createdAt")
      Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("organisationId")
      Adapters.nullable(Adapters.list(Adapters.StringAdapter)).toJson(writer, customScalarAdapters, value.organisationId)
      writer.name("organisationName")
      Adapters.nullable(Adapters.list(Adapters.StringAdapter)).toJson(writer, customScalarAdapters, value.organisationName)
      writer.name("newSince")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.newSince)
      writer.name("salaryMin")
      Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.salaryMin)
      writer.name("workArrangement")
      Adapters.nullable(Adapters.list(Adapters.g)).toJson(writer, customScalarAdapters, value.workArrangement)
    }
  }

  /**
   * Same fields and adapters as Filter. Keep the three in step.
   */
  object Filter2 : Adapter<JobSearchNewSchemaQuery.Filter2> {
    val RESPONSE_NAMES: List<String> = listOf("category", "createdAt", "organisationId", "organisationName",
        "newSince", "salaryMin", "workArrangement")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.Filter2 {
      var category: List<String>? = null
      var createdAt: Any? = null
      var organisationId: List<String>? = null
      var organisationName: List<String>? = null
      var newSince: Int? = null
      var salaryMin: Any? = null
      var workArrangement: List<Int?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> category = Adapters.nullable(Adapters.list(Adapters.StringAdapter)).fromJson(reader, customScalarAdapters)
          1 -> createdAt = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> organisationId = Adapters.nullable(Adapters.list(Adapters.StringAdapter)).fromJson(reader, customScalarAdapters)
          3 -> organisationName = Adapters.nullable(Adapters.list(Adapters.StringAdapter)).fromJson(reader, customScalarAdapters)
          4 -> newSince = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> salaryMin = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          6 -> workArrangement = Adapters.nullable(Adapters.list(Adapters.g)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return JobSearchNewSchemaQuery.Filter2(
        category = category,
        createdAt = createdAt,
        organisationId = organisationId,
        organisationName = organisationName,
        newSince = newSince,
        salaryMin = salaryMin,
        workArrangement = workArrangement
      )
    }

    override fun toJson(writer: ResponseWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobSearchNewSchemaQuery.Filter2) {
      writer.name("category")
      Adapters.nullable(Adapters.list(Adapters.StringAdapter)).toJson(writer, customScalarAdapters, value.category)
      writer.name("createdAt")
      Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("organisationId")
      Adapters.nullable(Adapters.list(Adapters.StringAdapter)).toJson(writer, customScalarAdapters, value.organisationId)
      writer.name("organisationName")
      Adapters.nullable(Adapters.list(Adapters.StringAdapter)).toJson(writer, customScalarAdapters, value.organisationName)
      writer.name("newSince")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.newSince)
      writer.name("salaryMin")
      Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.salaryMin)
      writer.name("workArrangement")
      Adapters.nullable(Adapters.list(Adapters.g)).toJson(writer, customScalarAdapters, value.workArrangement)
    }
  }

  object Impressions : Adapter<JobSearchNewSchemaQuery.Impressions> {
    val RESPONSE_NAMES: List<String> = listOf("count", "mostRecent")

    /**
     * count is required and must be a JSON integer. mostRecent is optional and is read with the
     * MostRecent3 adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.Impressions {
      var count: Int? = null
      var mostRecent: JobSearchNewSchemaQuery.MostRecent3? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> count = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> mostRecent = Adapters.nullable(Adapters.obj(MostRecent3,
              false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The `!!` throws NullPointerException when "count" was absent, so a response without it
      // cannot produce an Impressions value.
      return JobSearchNewSchemaQuery.Impressions(
        count = count!!,
        mostRecent = mostRecent
      )
    }

    /**
     * count is written with the non-null IntAdapter, while mostRecent may be written as JSON null.
     */
    override fun toJson(writer: ResponseWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobSearchNewSchemaQuery.Impressions) {
      writer.name("count")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("mostRecent")
      Adapters.nullable(Adapters.obj(MostRecent3,
          false)).toJson(writer, customScalarAdapters, value.mostRecent)
    }
  }

}
