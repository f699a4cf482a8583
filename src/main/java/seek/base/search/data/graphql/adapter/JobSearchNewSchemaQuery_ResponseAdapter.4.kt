package seek.base.search.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import kotlinx.serialization.json.JsonElement
import seek.base.core.data.network.json.GraphQLJsonAdapter
import seek.base.graphql.data.type.JobSearchV7AdDisplay
import seek.base.graphql.data.type.adapter.JobSearchV7AdDisplay_ResponseAdapter
import seek.base.search.data.graphql.JobSearchNewSchemaQuery

/**
 * Response adapters for JobSearchNewSchemaQuery. Each nested object reads and writes one selection
 * set by the field names in its RESPONSE_NAMES.
 */
object JobSearchNewSchemaQuery_ResponseAdapter {

  /**
   * Reads and writes the international block: a non-null completions list and an optional sequence
   * number.
   */
  object International: Adapter<JobSearchNewSchemaQuery.International> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobSearchNewSchemaQuery.International {
      var __completions: List<JobSearchNewSchemaQuery.Completion1>? = null
      var __sequence: Int? = null
      // Fields are matched by name, not by position, so they may arrive in any order. If a name
      // repeats, the later value overwrites the earlier one. Any index not handled by a branch
      // ends the loop.
      loop@ while (true) {
        // The branch numbers are indexes into RESPONSE_NAMES. Reordering that list without
        // renumbering the branches would store values in the wrong fields.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __completions = Completion1.obj().list().fromJson(reader, customScalarAdapters)
          1 -> __sequence = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The !! throws if "completions" never appeared in the object. A missing "sequence" just
      // stays null.
      return JobSearchNewSchemaQuery.International(
        completions = __completions!!,
        sequence = __sequence
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.International,
    ) {
      // Fields are written in the same order as RESPONSE_NAMES, so output read back through
      // fromJson fills the same fields.
      writer.name("completions")
      Completion1.obj().list().toJson(writer, customScalarAdapters, value.completions)
      writer.name("sequence")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.sequence)
    }

    /**
     * Order must match the when branches in fromJson: index 0 is "completions", index 1 is
     * "sequence".
     */
    val RESPONSE_NAMES: List<String> = listOf("completions", "sequence")
  }

  /**
   * Only "id" is required here. Every other field is nullable and is left null when absent.
   */
  object Job: Adapter<JobSearchNewSchemaQuery.Job> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobSearchNewSchemaQuery.Job {
      var __id: String? = null
      var __title: String? = null
      var __abstract: String? = null
      var __adDisplay: JobSearchV7AdDisplay? = null
      var __advertiser: JobSearchNewSchemaQuery.Advertiser? = null
      var __employer: JobSearchNewSchemaQuery.Employer? = null
      var __categories: List<JobSearchNewSchemaQuery.Category?>? = null
      var __location: JobSearchNewSchemaQuery.Location? = null
      var __cjs: JobSearchNewSchemaQuery.Cjs? = null
      var __createdAt: JobSearchNewSchemaQuery.CreatedAt? = null
      var __salary: JobSearchNewSchemaQuery.Salary1? = null
      var __solMetadata: JsonElement? = null
      var __tags: List<String>? = null
      var __url: String? = null
      var __workArrangements: List<JobSearchNewSchemaQuery.WorkArrangement>? = null
      var __activity: JobSearchNewSchemaQuery.Activity? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is not nullable, so a JSON null for "id" fails here rather than at the
          // !! below.
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __abstract = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> __adDisplay = JobSearchV7AdDisplay_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> __advertiser = Advertiser.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> __employer = Employer.obj().nullable().fromJson(reader, customScalarAdapters)
          // Two nullable layers: the list itself may be null, and each category inside it may also
          // be null.
          6 -> __categories = Category.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          7 -> __location = Location.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> __cjs = Cjs.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> __createdAt = CreatedAt.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> __salary = Salary1.obj().nullable().fromJson(reader, customScalarAdapters)
          // solMetadata is kept as a raw JsonElement through GraphQLJsonAdapter rather than mapped
          // to a typed object.
          11 -> __solMetadata = GraphQLJsonAdapter.nullable().fromJson(reader, customScalarAdapters)
          // The list may be null, but its entries may not. A null entry fails the non-null
          // StringAdapter.
          12 -> __tags = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          13 -> __url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The list may be null, but each work arrangement inside it is non-null.
          14 -> __workArrangements = WorkArrangement.obj().list().nullable().fromJson(reader, customScalarAdapters)
          15 -> __activity = Activity.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Construction throws if "id" never appeared in the object.
      return JobSearchNewSchemaQuery.Job(
        id = __id!!,
        title = __title,
        abstract = __abstract,
        adDisplay = __adDisplay,
        advertiser = __advertiser,
        employer = __employer,
        categories = __categories,
        location = __location,
        cjs = __cjs,
        createdAt = __createdAt,
        salary = __salary,
        solMetadata = __solMetadata,
        tags = __tags,
        url = __url,
        workArrangements = __workArrangements,
        activity = __activity
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.Job,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("abstract")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.abstract)
      writer.name("adDisplay")
      JobSearchV7AdDisplay_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.adDisplay)
      writer.name("advertiser")
      Advertiser.obj().nullable().toJson(writer, customScalarAdapters, value.advertiser)
      writer.name("employer")
      Employer.obj().nullable().toJson(writer, customScalarAdapters, value.employer)
      writer.name("categories")
      Category.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.categories)
      writer.name("location")
      Location.obj().nullable().toJson(writer, customScalarAdapters, value.location)
      writer.name("cjs")
      Cjs.obj().nullable().toJson(writer, customScalarAdapters, value.cjs)
      writer.name("createdAt")
      CreatedAt.obj().nullable().toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("salary")
      Salary1.obj().nullable().toJson(writer, customScalarAdapters, value.salary)
      writer.name("solMetadata")
      GraphQLJsonAdapter.nullable().toJson(writer, customScalarAdapters, value.solMetadata)
      writer.name("tags")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.tags)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("workArrangements")
      WorkArrangement.obj().list().nullable().toJson(writer, customScalarAdapters, value.workArrangements)
      writer.name("activity")
      Activity.obj().nullable().toJson(writer, customScalarAdapters, value.activity)
    }

    /**
     * Sixteen names. Index n must match branch n in fromJson, for example index 11 is
     * "solMetadata".
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "abstract", "adDisplay",
        "advertiser", "employer", "categories", "location", "cjs", "createdAt", "salary",
        "solMetadata", "tags", "url", "workArrangements", "activity")
  }

  /**
   * count is required; mostRecent is optional.
   */
  object JobDetails: Adapter<JobSearchNewSchemaQuery.JobDetails> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobSearchNewSchemaQuery.JobDetails {
      var __count: Int? = null
      var __mostRecent: JobSearchNewSchemaQuery.MostRecent4? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter rejects a JSON null, and the !! below rejects a missing "count".
          0 -> __count = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> __mostRecent = MostRecent4.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return JobSearchNewSchemaQuery.JobDetails(
        count = __count!!,
        mostRecent = __mostRecent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.JobDetails,
    ) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("mostRecent")
      MostRecent4.obj().nullable().toJson(writer, customScalarAdapters, value.mostRecent)
    }

    val RESPONSE_NAMES: List<String> = listOf("count", "mostRecent")
  }

  /**
   * Every part of the search result (results, enrichment, context, metadata) is optional. An empty
   * object parses to an instance with all four fields null.
   */
  object JobSearchV7: Adapter<JobSearchNewSchemaQuery.JobSearchV7> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobSearchNewSchemaQuery.JobSearchV7 {
      var __results: JobSearchNewSchemaQuery.Results? = null
      var __enrichment: JobSearchNewSchemaQuery.Enrichment? = null
      var __context: JobSearchNewSchemaQuery.Context? = null
      var __metadata: JobSearchNewSchemaQuery.Metadata? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __results = Results.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> __enrichment = Enrichment.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> __context = Context.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> __metadata = Metadata.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // No !! here, so this object never fails for a missing field. Only nested adapters can
      // throw.
      return JobSearchNewSchemaQuery.JobSearchV7(
        results = __results,
        enrichment = __enrichment,
        context = __context,
        metadata = __metadata
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.JobSearchV7,
    ) {
      writer.name("results")
      Results.obj().nullable().toJson(writer, customScalarAdapters, value.results)
      writer.name("enrichment")
      Enrichment.obj().nullable().toJson(writer, customScalarAdapters, value.enrichment)
      writer.name("context")
      Context.obj().nullable().toJson(writer, customScalarAdapters, value.context)
      writer.name("metadata")
      Metadata.obj().nullable().toJson(writer, customScalarAdapters, value.metadata)
    }

    val RESPONSE_NAMES: List<String> = listOf("results", "enrichment", "context", "metadata")
  }

  /**
   * Label, Label1 and Label2 share the same lang/text shape but map to separate model types. A
   * change to one does not carry over to the others.
   */
  object Label: Adapter<JobSearchNewSchemaQuery.Label> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobSearchNewSchemaQuery.Label {
      var __lang: String? = null
      var __text: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __lang = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both lang and text are required. A missing key throws on the !!, and a JSON null throws in
      // StringAdapter.
      return JobSearchNewSchemaQuery.Label(
        lang = __lang!!,
        text = __text!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.Label,
    ) {
      writer.name("lang")
      StringAdapter.toJson(writer, customScalarAdapters, value.lang)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }

    val RESPONSE_NAMES: List<String> = listOf("lang", "text")
  }

  /**
   * Same shape and rules as Label, for the Label1 type.
   */
  object Label1: Adapter<JobSearchNewSchemaQuery.Label1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobSearchNewSchemaQuery.Label1 {
      var __lang: String? = null
      var __text: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __lang = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return JobSearchNewSchemaQuery.Label1(
        lang = __lang!!,
        text = __text!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.Label1,
    ) {
      writer.name("lang")
      StringAdapter.toJson(writer, customScalarAdapters, value.lang)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }

    val RESPONSE_NAMES: List<String> = listOf("lang", "text")
  }

  /**
   * Same shape and rules as Label, for the Label2 type.
   */
  object Label2: Adapter<JobSearchNewSchemaQuery.Label2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobSearchNewSchemaQuery.Label2 {
      var __lang: String? = null
      var __text: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __lang = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return JobSearchNewSchemaQuery.Label2(
        lang = __lang!!,
        text = __text!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.Label2,
    ) {
      writer.name("lang")
      StringAdapter.toJson(writer, customScalarAdapters, value.lang)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }

    val RESPONSE_NAMES: List<String> = listOf("lang", "text")
  }
}
