/*
 * Converts the JSON response of JobSearchNewSchemaQuery to and from its Kotlin model classes, with
 * one Adapter object per nested model type. Reading starts at Data, whose jobSearchV7 member leads
 * to JobSearchV7; that adapter passes results, enrichment, context and metadata to their own
 * adapters, and so on down to leaf objects such as Label or MostRecent. Each fromJson loops over
 * reader.selectName(RESPONSE_NAMES), stores each matched member in a local, and builds the model
 * once no more known members remain. Each toJson writes every field back under its name in a fixed
 * order. Nested adapters are reached through obj(), plus nullable() or list() where a field allows
 * null or holds an array.
 */
package seek.base.search.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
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
 * Serves only as a namespace for the adapters below. No nested object has mutable state: each
 * keeps a read-only RESPONSE_NAMES list and holds its parsing progress in local variables, so
 * separate calls cannot see each other's partial results.
 */
object JobSearchNewSchemaQuery_ResponseAdapter {

  /**
   * Reads the activity block of a job, made of five counter objects. Any of them may be absent or
   * null.
   */
  object Activity : Adapter<JobSearchNewSchemaQuery.Activity> {
    /**
     * A name's position in this list is the index selectName returns, and the when branches in
     * fromJson use the same numbering. For example, "impressions" sits at position 3, so it is
     * handled by branch 3. Reordering the list without renumbering the branches would put values
     * into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("visitedApplicationSite", "applicationEnds", "applicationStarts", "impressions", "jobDetails")

    /**
     * Expects the reader to be positioned just inside the object already. The caller's obj()
     * wrapper has done beginObject and will do endObject after this returns, so this method only
     * consumes the members.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.Activity {
      var visitedApplicationSite: JobSearchNewSchemaQuery.VisitedApplicationSite? = null
      var applicationEnds: JobSearchNewSchemaQuery.ApplicationEnds? = null
      var applicationStarts: JobSearchNewSchemaQuery.ApplicationStarts? = null
      var impressions: JobSearchNewSchemaQuery.Impressions? = null
      var jobDetails: JobSearchNewSchemaQuery.JobDetails? = null
      // Each pass consumes one member and its value. Members may arrive in any order, and a
      // repeated name simply overwrites the earlier value. Names not in RESPONSE_NAMES are skipped
      // by the reader. Once no members remain, selectName returns an index with no branch here,
      // and the else branch leaves the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns an explicit JSON null into a Kotlin null without entering the object.
          // obj() opens and closes the nested object around VisitedApplicationSite's own member
          // loop.
          0 -> visitedApplicationSite = VisitedApplicationSite.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> applicationEnds = ApplicationEnds.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> applicationStarts = ApplicationStarts.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> impressions = Impressions.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> jobDetails = JobDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field here is optional, so a member that never appeared stays null. For example,
      // {"impressions":{"count":3}} gives an Activity whose only non-null field is impressions,
      // and that value has count 3 and no mostRecent.
      return JobSearchNewSchemaQuery.Activity(
        visitedApplicationSite = visitedApplicationSite,
        applicationEnds = applicationEnds,
        applicationStarts = applicationStarts,
        impressions = impressions,
        jobDetails = jobDetails
      )
    }

    /**
     * Each writer.name call must come directly before its value. The surrounding braces are
     * written by the caller's obj() wrapper. Null fields are written as an explicit JSON null, so
     * a member that was missing when read shows up as "name": null when written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JobSearchNewSchemaQuery.Activity) {
      writer.name("visitedApplicationSite")
      VisitedApplicationSite.obj().nullable().toJson(writer, customScalarAdapters, value.visitedApplicationSite)
      writer.name("applicationEnds")
      ApplicationEnds.obj().nullable().toJson(writer, customScalarAdapters, value.applicationEnds)
      writer.name("applicationStarts")
      ApplicationStarts.obj().nullable().toJson(writer, customScalarAdapters, value.applicationStarts)
      writer.name("impressions")
      Impressions.obj().nullable().toJson(writer, customScalarAdapters, value.impressions)
      writer.name("jobDetails")
      JobDetails.obj().nullable().toJson(writer, customScalarAdapters, value.jobDetails)
    }
  }

  /**
   * Reads an object whose only member, sourceId, must be present and non-null.
   */
  object AdType : Adapter<JobSearchNewSchemaQuery.AdType> {
    val RESPONSE_NAMES: List<String> = listOf("sourceId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.AdType {
      var sourceId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter expects a real string. An explicit JSON null here is not converted into
          // a Kotlin null the way the Nullable adapters do it.
          0 -> sourceId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If sourceId never appeared, the !! throws a NullPointerException. The nullable() wrapper
      // used by the parent Product adapter only deals with a JSON null; it does not catch this
      // exception, so the parse fails further up.
      return JobSearchNewSchemaQuery.AdType(
        sourceId = sourceId!!
      )
    }

    /**
     * Writes the single required string under its response name.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JobSearchNewSchemaQuery.AdType) {
      writer.name("sourceId")
      StringAdapter.toJson(writer, customScalarAdapters, value.sourceId)
    }
  }

  /**
   * Reads an advertiser with two required strings, id and name.
   */
  object Advertiser : Adapter<JobSearchNewSchemaQuery.Advertiser> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.Advertiser {
      var id: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both values are required. For input {"id":"7"}, name is still null at this point, so the
      // !! throws and no Advertiser is built.
      return JobSearchNewSchemaQuery.Advertiser(
        id = id!!,
        name = name!!
      )
    }

    /**
     * Writes id and then name. This is the same order as RESPONSE_NAMES, which lets a reader that
     * expects that order take the fast path.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JobSearchNewSchemaQuery.Advertiser) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads a counter with a required integer count and an optional MostRecent1 timestamp block.
   */
  object ApplicationEnds : Adapter<JobSearchNewSchemaQuery.ApplicationEnds> {
    val RESPONSE_NAMES: List<String> = listOf("count", "mostRecent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.ApplicationEnds {
      var count: Int? = null
      var mostRecent: JobSearchNewSchemaQuery.MostRecent1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter expects a JSON number. A missing count is caught by the !! below.
          0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          // MostRecent1 has the same members as MostRecent through MostRecent4, but it builds its
          // own model class, so the adapters cannot be swapped.
          1 -> mostRecent = MostRecent1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"count":0,"mostRecent":null}, count becomes 0, which is a valid value here, and
      // mostRecent becomes null. Only a missing count fails.
      return JobSearchNewSchemaQuery.ApplicationEnds(
        count = count!!,
        mostRecent = mostRecent
      )
    }

    /**
     * Writes count and then mostRecent. A null mostRecent is written as JSON null through the
     * nullable wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JobSearchNewSchemaQuery.ApplicationEnds) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("mostRecent")
      MostRecent1.obj().nullable().toJson(writer, customScalarAdapters, value.mostRecent)
    }
  }

  /**
   * Same layout as ApplicationEnds, but it produces ApplicationStarts and delegates the timestamp
   * to MostRecent2.
   */
  object ApplicationStarts : Adapter<JobSearchNewSchemaQuery.ApplicationStarts> {
    val RESPONSE_NAMES: List<String> = listOf("count", "mostRecent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.ApplicationStarts {
      var count: Int? = null
      var mostRecent: JobSearchNewSchemaQuery.MostRecent2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> mostRecent = MostRecent2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As with the other counters, count is required and mostRecent may be missing or null.
      return JobSearchNewSchemaQuery.ApplicationStarts(
        count = count!!,
        mostRecent = mostRecent
      )
    }

    /**
     * Writes count and then the nested MostRecent2 object or null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JobSearchNewSchemaQuery.ApplicationStarts) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("mostRecent")
      MostRecent2.obj().nullable().toJson(writer, customScalarAdapters, value.mostRecent)
    }
  }

  /**
   * Reads a branding object with a single required sourceId. It has the same layout as AdType but
   * builds a different model.
   */
  object Branding : Adapter<JobSearchNewSchemaQuery.Branding> {
    val RESPONSE_NAMES: List<String> = listOf("sourceId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.Branding {
      var sourceId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> sourceId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fails with a NullPointerException when sourceId is absent.
      return JobSearchNewSchemaQuery.Branding(
        sourceId = sourceId!!
      )
    }

    /**
     * Writes sourceId as a plain string.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JobSearchNewSchemaQuery.Branding) {
      writer.name("sourceId")
      StringAdapter.toJson(writer, customScalarAdapters, value.sourceId)
    }
  }

  /**
   * Reads a canonical suggestion: optional text plus an optional list of Where objects.
   */
  object CanonicalV1 : Adapter<JobSearchNewSchemaQuery.CanonicalV1> {
    val RESPONSE_NAMES: List<String> = listOf("text", "where")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.CanonicalV1 {
      var text: String? = null
      var where: List<JobSearchNewSchemaQuery.Where>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() is outermost here, so the whole list may be null. The elements go straight
          // through obj() with no nullable() of their own, so each element must be a JSON object.
          1 -> where = Where.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are optional. An empty JSON object gives a CanonicalV1 with text and where
      // both null.
      return JobSearchNewSchemaQuery.CanonicalV1(
        text = text,
        where = where
      )
    }

    /**
     * Writes where as an array of objects, or null when the list is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JobSearchNewSchemaQuery.CanonicalV1) {
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("where")
      Where.obj().list().nullable().toJson(writer, customScalarAdapters, value.where)
    }
  }

  /**
   * Reads a job category with required id and label strings.
   */
  object Category : Adapter<JobSearchNewSchemaQuery.Category> {
    val RESPONSE_NAMES: List<String> = listOf("id", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.Category {
      var id: String? = null
      var label: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Either string missing throws here. Within a Job, such an element cannot be dropped by
      // filterNotNull, because the exception happens before the list is complete.
      return JobSearchNewSchemaQuery.Category(
        id = id!!,
        label = label!!
      )
    }

    /**
     * Writes id and then label.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JobSearchNewSchemaQuery.Category) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Reads a category facet: required id and count, plus an optional Label1 object for its label.
   */
  object CategoryV1 : Adapter<JobSearchNewSchemaQuery.CategoryV1> {
    val RESPONSE_NAMES: List<String> = listOf("id", "label", "count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.CategoryV1 {
      var id: String? = null
      var label: JobSearchNewSchemaQuery.Label1? = null
      var count: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The label is a nested object with lang and text, not a plain string as in Category.
          1 -> label = Label1.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"id":"a","count":12}, the result has label null and count 12. If count is missing,
      // the !! fails.
      return JobSearchNewSchemaQuery.CategoryV1(
        id = id!!,
        label = label,
        count = count!!
      )
    }

    /**
     * Writes id, label (an object or null) and count, in that order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JobSearchNewSchemaQuery.CategoryV1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("label")
      Label1.obj().nullable().toJson(writer, customScalarAdapters, value.label)
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

  /**
   * Reads the cjs block of a job. All five members are optional.
   */
  object Cjs : Adapter<JobSearchNewSchemaQuery.Cjs> {
    val RESPONSE_NAMES: List<String> = listOf("workTypes", "source", "salary",
        "roleTitles", "product")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobSearchNewSchemaQuery.Cjs {
      var workTypes: List<JobSearchNewSchemaQuery.WorkType>? = null
      var source: JobSearchNewSchemaQuery.Source? = null
      var salary: JobSearchNewSchemaQuery.Salary? = null
      var roleTitles: List<JobSearchNewSchemaQuery.RoleTitle>? = null
      var product: JobSearchNewSchemaQuery.Product? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list may be null, but each WorkType inside it must be a JSON object.
          0 -> workTypes = WorkType.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> source = Source.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> salary = Salary.obj().nullable().fromJson(reader, customScalarAdapters)
          // Same list pattern as workTypes: a nullable list of non-null RoleTitle objects.
          3 -> roleTitles = RoleTitle.obj().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> product = Product.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Members that never appeared keep their initial null.
      return JobSearchNewSchemaQuery.Cjs(
        workTypes = workTypes,
        source = source,
        salary = salary,
        roleTitles = roleTitles,
        product = product
      )
    }

    /**
     * Writes all five members, using the same adapter chains as fromJson so that the JSON shape
     * matches.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.Cjs,
    ) {
      writer.name("workTypes")
      WorkType.obj().list().nullable().toJson(writer, customScalarAdapters, value.workTypes)
      writer.name("source")
      Source.obj().nullable().toJson(writer, customScalarAdapters, value.source)
      writer.name("salary")
      Salary.obj().nullable().toJson(writer, customScalarAdapters, value.salary)
      writer.name("roleTitles")
      RoleTitle.obj().list().nullable().toJson(writer, customScalarAdapters, value.roleTitles)
      writer.name("product")
      Product.obj().nullable().toJson(writer, customScalarAdapters, value.product)
    }
  }

  /**
   * Reads a company suggestion. count and searchToken are required; params and label are optional
   * objects.
   */
  object CompanyV1 : Adapter<JobSearchNewSchemaQuery.CompanyV1> {
    val RESPONSE_NAMES: List<String> = listOf("params", "count", "label", "searchToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobSearchNewSchemaQuery.CompanyV1 {
      var params: JobSearchNewSchemaQuery.Params1? = null
      var count: Int? = null
      var label: JobSearchNewSchemaQuery.Label4? = null
      var searchToken: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Params1 has the same members as Params and UiV1 but builds its own class and uses
          // Filter1 for its filter.
          0 -> params = Params1.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> label = Label4.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> searchToken = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"count":4,"searchToken":"t"}, params and label stay null. Without searchToken, the !!
      // throws even if count is present.
      return JobSearchNewSchemaQuery.CompanyV1(
        params = params,
        count = count!!,
        label = label,
        searchToken = searchToken!!
      )
    }

    /**
     * Writes params, count, label and searchToken in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.CompanyV1,
    ) {
      writer.name("params")
      Params1.obj().nullable().toJson(writer, customScalarAdapters, value.params)
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("label")
      Label4.obj().nullable().toJson(writer, customScalarAdapters, value.label)
      writer.name("searchToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.searchToken)
    }
  }

  /**
   * Reads an entry from the local completions list: required id and optional label.
   */
  object Completion : Adapter<JobSearchNewSchemaQuery.Completion> {
    val RESPONSE_NAMES: List<String> = listOf("id", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobSearchNewSchemaQuery.Completion {
      var id: String? = null
      var label: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // label may be null or absent. id must be present.
      return JobSearchNewSchemaQuery.Completion(
        id = id!!,
        label = label
      )
    }

    /**
     * Writes id, then label or JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.Completion,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Same layout as Completion but builds Completion1. International uses this adapter, while Local
   * uses Completion.
   */
  object Completion1 : Adapter<JobSearchNewSchemaQuery.Completion1> {
    val RESPONSE_NAMES: List<String> = listOf("id", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobSearchNewSchemaQuery.Completion1 {
      var id: String? = null
      var label: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is required and label is optional, as in Completion.
      return JobSearchNewSchemaQuery.Completion1(
        id = id!!,
        label = label
      )
    }

    /**
     * Writes id and label in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.Completion1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Reads the search context: an optional representations object and an optional searchToken.
   */
  object Context : Adapter<JobSearchNewSchemaQuery.Context> {
    val RESPONSE_NAMES: List<String> = listOf("representations", "searchToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobSearchNewSchemaQuery.Context {
      var representations: JobSearchNewSchemaQuery.Representations? = null
      var searchToken: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Representations in turn holds the uiV1 object with the search parameters.
          0 -> representations = Representations.obj().nullable().fromJson(reader, customScalarAdapters)
          // Here searchToken is nullable, unlike CompanyV1 and SpellingCorrectionV1, which require
          // it.
          1 -> searchToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields may be null.
      return JobSearchNewSchemaQuery.Context(
        representations = representations,
        searchToken = searchToken
      )
    }

    /**
     * Writes representations, then searchToken.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.Context,
    ) {
      writer.name("representations")
      Representations.obj().nullable().toJson(writer, customScalarAdapters, value.representations)
      writer.name("searchToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.searchToken)
    }
  }

  /**
   * Reads the creation time of a job as nine required strings, all rendered forms of the same
   * moment.
   */
  object CreatedAt : Adapter<JobSearchNewSchemaQuery.CreatedAt> {
    /**
     * Nine names, so selectName yields indices 0 through 8, and each index has its own branch
     * below.
     */
    val RESPONSE_NAMES: List<String> = listOf("label", "shortLabel", "longLabel",
        "shortAbsoluteLabel", "longAbsoluteLabel", "shortMonthYearAbsoluteLabel", "dateTime",
        "dateTimeUtc", "seekMaxPollLabel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobSearchNewSchemaQuery.CreatedAt {
      var label: String? = null
      var shortLabel: String? = null
      var longLabel: String? = null
      var shortAbsoluteLabel: String? = null
      var longAbsoluteLabel: String? = null
      var shortMonthYearAbsoluteLabel: String? = null
      var dateTime: String? = null
      var dateTimeUtc: String? = null
      var seekMaxPollLabel: String? = null
      // The loop fills the nine locals in whatever order the members appear.
      while(true) {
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
      // Every field uses !!, so missing any one of the nine members fails the whole CreatedAt. For
      // example, input lacking only seekMaxPollLabel still throws, even though the other eight
      // values were read.
      return JobSearchNewSchemaQuery.CreatedAt(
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
     * Writes all nine strings in list order. None of them can be null in the model.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.CreatedAt,
    ) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("shortLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortLabel)
      writer.name("longLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.longLabel)
      writer.name("shortAbsoluteLabel")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.shortAbsoluteLabel)
      writer.name("longAbsoluteLabel")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.longAbsoluteLabel)
      writer.name("shortMonthYearAbsoluteLabel")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.shortMonthYearAbsoluteLabel)
      writer.name("dateTime")
      StringAdapter.toJson(writer, customScalarAdapters, value.dateTime)
      writer.name("dateTimeUtc")
      StringAdapter.toJson(writer, customScalarAdapters, value.dateTimeUtc)
      writer.name("seekMaxPollLabel")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.seekMaxPollLabel)
    }
  }

  /**
   * Reads the top-level data object of the response, which has a single member, jobSearchV7.
   */
  object Data : Adapter<JobSearchNewSchemaQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("jobSearchV7")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobSearchNewSchemaQuery.Data {
      var jobSearchV7: JobSearchNewSchemaQuery.JobSearchV7? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for jobSearchV7 gives a Data whose jobSearchV7 is null.
          0 -> jobSearchV7 = JobSearchV7.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // When the member is absent, jobSearchV7 also stays null. This adapter itself never fails
      // for a missing member.
      return JobSearchNewSchemaQuery.Data(
        jobSearchV7 = jobSearchV7
      )
    }

    /**
     * Writes the single jobSearchV7 member, as an object or null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.Data,
    ) {
      writer.name("jobSearchV7")
      JobSearchV7.obj().nullable().toJson(writer, customScalarAdapters, value.jobSearchV7)
    }
  }

  /**
   * Same layout as CategoryV1, but it builds DistinctTitleV1 and uses Label2 for its label.
   */
  object DistinctTitleV1 : Adapter<JobSearchNewSchemaQuery.DistinctTitleV1> {
    val RESPONSE_NAMES: List<String> = listOf("id", "label", "count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobSearchNewSchemaQuery.DistinctTitleV1 {
      var id: String? = null
      var label: JobSearchNewSchemaQuery.Label2? = null
      var count: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = Label2.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and count are required; label may be missing.
      return JobSearchNewSchemaQuery.DistinctTitleV1(
        id = id!!,
        label = label,
        count = count!!
      )
    }

    /**
     * Writes id, label and count in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.DistinctTitleV1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("label")
      Label2.obj().nullable().toJson(writer, customScalarAdapters, value.label)
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

  /**
   * Reads an employer: required id and name, optional companyId and companyUrl.
   */
  object Employer : Adapter<JobSearchNewSchemaQuery.Employer> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "companyId", "companyUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.Employer {
      var id: String? = null
      var name: String? = null
      var companyId: String? = null
      var companyUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null and returns null, so companyId may be null
          // or missing.
          2 -> companyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> companyUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"id":"e1","name":"X"}, companyId and companyUrl are null. Dropping name throws.
      return JobSearchNewSchemaQuery.Employer(
        id = id!!,
        name = name!!,
        companyId = companyId,
        companyUrl = companyUrl
      )
    }

    /**
     * Writes the two required strings, then the two optional ones, as null where empty.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobSearchNewSchemaQuery.Employer) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("companyId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.companyId)
      writer.name("companyUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.companyUrl)
    }
  }

  /**
   * Reads an employer suggestion with required organisationId and organisationName and an optional
   * totalJobs count.
   */
  object EmployerV1 : Adapter<JobSearchNewSchemaQuery.EmployerV1> {
    val RESPONSE_NAMES: List<String> = listOf("organisationId", "organisationName", "totalJobs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.EmployerV1 {
      var organisationId: String? = null
      var organisationName: String? = null
      var totalJobs: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> organisationId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> organisationName = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableIntAdapter returns null for a JSON null, so a missing count and a null count
          // end up the same.
          2 -> totalJobs = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // totalJobs is passed on as read, with no default.
      return JobSearchNewSchemaQuery.EmployerV1(
        organisationId = organisationId!!,
        organisationName = organisationName!!,
        totalJobs = totalJobs
      )
    }

    /**
     * Writes the three fields. A null totalJobs becomes JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobSearchNewSchemaQuery.EmployerV1) {
      writer.name("organisationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.organisationId)
      writer.name("organisationName")
      StringAdapter.toJson(writer, customScalarAdapters, value.organisationName)
      writer.name("totalJobs")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalJobs)
    }
  }

  /**
   * Reads the enrichment section of the search result: optional facets and suggestions.
   */
  object Enrichment : Adapter<JobSearchNewSchemaQuery.Enrichment> {
    val RESPONSE_NAMES: List<String> = listOf("facets", "suggestions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.Enrichment {
      var facets: JobSearchNewSchemaQuery.Facets? = null
      var suggestions: JobSearchNewSchemaQuery.Suggestions? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> facets = Facets.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> suggestions = Suggestions.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Either part may be null, which happens when the server sends null or leaves the member
      // out.
      return JobSearchNewSchemaQuery.Enrichment(
        facets = facets,
        suggestions = suggestions
      )
    }

    /**
     * Writes facets and then suggestions.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobSearchNewSchemaQuery.Enrichment) {
      writer.name("facets")
      Facets.obj().nullable().toJson(writer, customScalarAdapters, value.facets)
      writer.name("suggestions")
      Suggestions.obj().nullable().toJson(writer, customScalarAdapters, value.suggestions)
    }
  }

  /**
   * Reads the two facet lists, categoryV1 and distinctTitleV1.
   */
  object Facets : Adapter<JobSearchNewSchemaQuery.Facets> {
    val RESPONSE_NAMES: List<String> = listOf("categoryV1", "distinctTitleV1")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.Facets {
      var categoryV1: List<JobSearchNewSchemaQuery.CategoryV1>? = null
      var distinctTitleV1: List<JobSearchNewSchemaQuery.DistinctTitleV1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each list may be null, but every element must be an object. A null element is not
          // filtered out here, unlike Job.categories.
          0 -> categoryV1 = CategoryV1.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> distinctTitleV1 = DistinctTitleV1.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both lists keep the element order of the JSON arrays.
      return JobSearchNewSchemaQuery.Facets(
        categoryV1 = categoryV1,
        distinctTitleV1 = distinctTitleV1
      )
    }

    /**
     * Writes each list as an array of objects, or null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobSearchNewSchemaQuery.Facets) {
      writer.name("categoryV1")
      CategoryV1.obj().list().nullable().toJson(writer, customScalarAdapters, value.categoryV1)
      writer.name("distinctTitleV1")
      DistinctTitleV1.obj().list().nullable().toJson(writer, customScalarAdapters, value.distinctTitleV1)
    }
  }

  /**
   * Reads the filter used inside Params. All seven members are optional.
   */
  object Filter : Adapter<JobSearchNewSchemaQuery.Filter> {
    val RESPONSE_NAMES: List<String> = listOf("category", "createdAt", "organisationId", "organisationName",
        "newSince", "salaryMin", "workArrangement")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.Filter {
      var category: List<String>? = null
      var createdAt: Any? = null
      var organisationId: List<String>? = null
      var organisationName: List<String>? = null
      var newSince: Int? = null
      var salaryMin: Any? = null
      var workArrangement: List<Any?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> category = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // NullableAnyAdapter keeps whatever JSON value arrives, whether string, number, boolean,
          // array or object, as a plain Kotlin value of type Any?.
          1 -> createdAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> organisationId = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          3 -> organisationName = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // newSince must be a number when present. It is read as an Int.
          4 -> newSince = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> salaryMin = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and its elements may be null, because the element adapter is itself
          // nullable.
          6 -> workArrangement = NullableAnyAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Members that never appeared stay null, so an empty filter object produces a Filter with
      // all fields null.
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

    /**
     * Writes the seven members back with the same adapters. The untyped values go through
     * NullableAnyAdapter, which writes them back as the same JSON kinds they were read as.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobSearchNewSchemaQuery.Filter) {
      writer.name("category")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.category)
      writer.name("createdAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("organisationId")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.organisationId)
      writer.name("organisationName")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.organisationName)
      writer.name("newSince")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.newSince)
      writer.name("salaryMin")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.salaryMin)
      writer.name("workArrangement")
      NullableAnyAdapter.list().nullable().toJson(writer, customScalarAdapters, value.workArrangement)
    }
  }

  /**
   * Same members and adapters as Filter, but it builds Filter1, which is the filter type held by
   * Params1.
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
      // As in Filter, workArrangement is a list whose elements may be null.
      var workArrangement: List<Any?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> category = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          1 -> createdAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> organisationId = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          3 -> organisationName = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          4 -> newSince = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> salaryMin = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // NullableAnyAdapter inside the list lets individual entries be JSON null.
          6 -> workArrangement = NullableAnyAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All seven fields are optional and passed on unchanged.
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

    /**
     * Writes the same seven members in the same order as Filter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobSearchNewSchemaQuery.Filter1) {
      writer.name("category")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.category)
      writer.name("createdAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("organisationId")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.organisationId)
      writer.name("organisationName")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.organisationName)
      writer.name("newSince")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.newSince)
      writer.name("salaryMin")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.salaryMin)
      writer.name("workArrangement")
      NullableAnyAdapter.list().nullable().toJson(writer, customScalarAdapters, value.workArrangement)
    }
  }

  /**
   * Reads the filter held by UiV1. It matches Filter except that workArrangement elements must not
   * be null.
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
      // The element type is Any rather than Any?, to match AnyAdapter below.
      var workArrangement: List<Any>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> category = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          1 -> createdAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> organisationId = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          3 -> organisationName = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          4 -> newSince = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> salaryMin = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // AnyAdapter gives no null handling for elements, so a null inside the array is not
          // accepted the way Filter and Filter1 accept it. The list as a whole may still be null.
          6 -> workArrangement = AnyAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All fields are optional at the top level.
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

    /**
     * Writes the seven members. workArrangement elements go through the non-null AnyAdapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobSearchNewSchemaQuery.Filter2) {
      writer.name("category")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.category)
      writer.name("createdAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("organisationId")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.organisationId)
      writer.name("organisationName")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.organisationName)
      writer.name("newSince")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.newSince)
      writer.name("salaryMin")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.salaryMin)
      writer.name("workArrangement")
      AnyAdapter.list().nullable().toJson(writer, customScalarAdapters, value.workArrangement)
    }
  }

  /**
   * Reads the impressions counter: required count and optional MostRecent3 timestamp block.
   */
  object Impressions : Adapter<JobSearchNewSchemaQuery.Impressions> {
    val RESPONSE_NAMES: List<String> = listOf("count", "mostRecent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.Impressions {
      var count: Int? = null
      var mostRecent: JobSearchNewSchemaQuery.MostRecent3? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> mostRecent = MostRecent3.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // count must be present. mostRecent is null when missing or null in the JSON.
      return JobSearchNewSchemaQuery.Impressions(
        count = count!!,
        mostRecent = mostRecent
      )
    }

    /**
     * Writes count, then mostRecent as an object or null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobSearchNewSchemaQuery.Impressions) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("mostRecent")
      MostRecent3.obj().nullable().toJson(writer, customScalarAdapters, value.mostRecent)
    }
  }

  /**
   * Reads the international location suggestions: a required completions list and an optional
   * sequence number.
   */
  object International: Adapter<JobSearchNewSchemaQuery.International> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobSearchNewSchemaQuery.International {
      // The double underscore only marks these as locals. Each starts at null so a missing member
      // can be detected.
      var __completions: List<JobSearchNewSchemaQuery.Completion1>? = null
      var __sequence: Int? = null
      // break@loop in the else branch leaves this labelled while loop, the same effect as the
      // unlabelled break in other adapters.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() has no nullable() outside it, so completions must be a JSON array. A JSON null
          // is not mapped to a Kotlin null here.
          0 -> __completions = Completion1.obj().list().fromJson(reader, customScalarAdapters)
          1 -> __sequence = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing completions member throws at the !!. An empty array is fine and gives an empty
      // list.
      return JobSearchNewSchemaQuery.International(
        completions = __completions!!,
        sequence = __sequence
      )
    }

    /**
     * Writes completions as an array of Completion1 objects, then sequence or null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.International,
    ) {
      writer.name("completions")
      Completion1.obj().list().toJson(writer, customScalarAdapters, value.completions)
      writer.name("sequence")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.sequence)
    }

    /**
     * Declared after the methods, but an object's properties are set up when the object is first
     * used, before fromJson can run, so the placement has no effect.
     */
    val RESPONSE_NAMES: List<String> = listOf("completions", "sequence")
  }

  /**
   * Reads one job listing with sixteen members. Only id is required; every other member may be
   * null or absent.
   */
  object Job: Adapter<JobSearchNewSchemaQuery.Job> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobSearchNewSchemaQuery.Job {
      // One local per member, each null until its name is matched.
      var __id: String? = null
      var __title: String? = null
      var __abstract: String? = null
      var __adDisplay: JobSearchV7AdDisplay? = null
      var __advertiser: JobSearchNewSchemaQuery.Advertiser? = null
      var __employer: JobSearchNewSchemaQuery.Employer? = null
      var __categories: List<JobSearchNewSchemaQuery.Category>? = null
      var __location: JobSearchNewSchemaQuery.Location? = null
      var __cjs: JobSearchNewSchemaQuery.Cjs? = null
      var __createdAt: JobSearchNewSchemaQuery.CreatedAt? = null
      var __salary: JobSearchNewSchemaQuery.Salary1? = null
      var __solMetadata: JsonElement? = null
      var __tags: List<String>? = null
      var __url: String? = null
      var __workArrangements: List<JobSearchNewSchemaQuery.WorkArrangement>? = null
      var __activity: JobSearchNewSchemaQuery.Activity? = null
      // Each pass handles one member by its index in RESPONSE_NAMES, from id at 0 to activity at
      // 15. The labelled break ends the loop when no more known names remain.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __abstract = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // adDisplay is not wrapped in obj(), so the adapter for JobSearchV7AdDisplay reads the
          // value directly. Only a JSON null is handled here, by nullable().
          3 -> __adDisplay = JobSearchV7AdDisplay_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> __advertiser = Advertiser.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> __employer = Employer.obj().nullable().fromJson(reader, customScalarAdapters)
          // Both the list and its elements may be null, and filterNotNull then drops null
          // elements. For example, [{"id":"1","label":"A"},null] yields a one-item list. If the
          // list itself is null, ?. keeps categories null.
          6 -> __categories = Category.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)?.filterNotNull()
          7 -> __location = Location.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> __cjs = Cjs.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> __createdAt = CreatedAt.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> __salary = Salary1.obj().nullable().fromJson(reader, customScalarAdapters)
          // solMetadata is handled by GraphQLJsonAdapter and stored as a kotlinx.serialization
          // JsonElement, so its inner structure is not typed here.
          11 -> __solMetadata = GraphQLJsonAdapter.nullable().fromJson(reader, customScalarAdapters)
          // tags may be null, but each tag inside must be a string.
          12 -> __tags = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          13 -> __url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The list may be null, but every element must be an object. A null element is not
          // dropped the way categories drops them.
          14 -> __workArrangements = WorkArrangement.obj().list().nullable().fromJson(reader, customScalarAdapters)
          15 -> __activity = Activity.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // id is the only required member, so {"id":"j1"} alone builds a Job with the other fifteen
      // fields null.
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

    /**
     * Writes all sixteen members in RESPONSE_NAMES order, each through the same adapter chain used
     * for reading.
     */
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
      // The writer accepts null elements, but the model's list holds only non-null categories
      // after filterNotNull, so no null elements are written for values produced by fromJson.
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
      // Writes the stored JsonElement back through the same adapter, or JSON null.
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
     * The sixteen names in the same order as the when branches in fromJson. Adding a member
     * requires a new name and a new branch at the matching index.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "abstract", "adDisplay",
        "advertiser", "employer", "categories", "location", "cjs", "createdAt", "salary",
        "solMetadata", "tags", "url", "workArrangements", "activity")
  }

  /**
   * Reads the jobDetails counter: required count and optional MostRecent4 timestamp block.
   */
  object JobDetails: Adapter<JobSearchNewSchemaQuery.JobDetails> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobSearchNewSchemaQuery.JobDetails {
      var __count: Int? = null
      var __mostRecent: JobSearchNewSchemaQuery.MostRecent4? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __count = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> __mostRecent = MostRecent4.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing count fails. mostRecent may be null.
      return JobSearchNewSchemaQuery.JobDetails(
        count = __count!!,
        mostRecent = __mostRecent
      )
    }

    /**
     * Writes count and then the MostRecent4 object or null.
     */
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

    /**
     * Two names, matching branches 0 and 1 above.
     */
    val RESPONSE_NAMES: List<String> = listOf("count", "mostRecent")
  }

  /**
   * Reads the main search payload, made of four optional sections.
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
          // results carries the jobs list and pagination through the Results adapter.
          0 -> __results = Results.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> __enrichment = Enrichment.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> __context = Context.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> __metadata = Metadata.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Any section the server leaves out or sends as null stays null here.
      return JobSearchNewSchemaQuery.JobSearchV7(
        results = __results,
        enrichment = __enrichment,
        context = __context,
        metadata = __metadata
      )
    }

    /**
     * Writes the four sections in list order.
     */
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

    /**
     * Index 0 is results, 1 enrichment, 2 context and 3 metadata, matching the branches above.
     */
    val RESPONSE_NAMES: List<String> = listOf("results", "enrichment", "context", "metadata")
  }

  /**
   * Reads a localised label with required lang and text strings. WorkArrangement uses it without
   * nullable(), so the label object itself must be present there.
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
      // Either string missing throws a NullPointerException.
      return JobSearchNewSchemaQuery.Label(
        lang = __lang!!,
        text = __text!!
      )
    }

    /**
     * Writes lang and then text.
     */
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
   * Same layout as Label but builds Label1, the label type used by CategoryV1.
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
      // Both lang and text are required.
      return JobSearchNewSchemaQuery.Label1(
        lang = __lang!!,
        text = __text!!
      )
    }

    /**
     * Writes lang and then text.
     */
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
   * Same layout as Label but builds Label2, the label type used by DistinctTitleV1.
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
      // Both lang and text are required.
      return JobSearchNewSchemaQuery.Label2(
        lang = __lang!!,
        text = __text!!
      )
    }

    /**
     * Writes lang and then text.
     */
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

  /**
   * Reads a label for SpellingCorrectionV1: required lang, optional defaultText and text.
   */
  object Label3 : Adapter<JobSearchNewSchemaQuery.Label3> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.Label3
        {
      var _lang: String? = null
      var _defaultText: String? = null
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lang = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _defaultText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // text may be null here, unlike Label, Label1 and Label2.
          2 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only lang uses !!. For {"lang":"en"}, both defaultText and text are null.
      return JobSearchNewSchemaQuery.Label3(
          lang = _lang!!,
          defaultText = _defaultText,
          text = _text
      )
    }

    /**
     * Writes lang, defaultText and text, using JSON null for the two optional strings when empty.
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
     * Index 0 is lang, 1 defaultText and 2 text.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "lang",
      "defaultText",
      "text"
    )
  }

  /**
   * Same layout as Label3 but builds Label4, the label type used by CompanyV1.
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

      // lang is required; the two text fields are optional.
      return JobSearchNewSchemaQuery.Label4(
          lang = _lang!!,
          defaultText = _defaultText,
          text = _text
      )
    }

    /**
     * Writes the three members in list order.
     */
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
   * Reads local location suggestions: a required completions list and an optional sequence number.
   */
  object Local : Adapter<JobSearchNewSchemaQuery.Local> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.Local {
      var _completions: List<JobSearchNewSchemaQuery.Completion>? = null
      var _sequence: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Without a nullable() wrapper, completions must be a JSON array of objects.
          0 -> _completions = Completion.obj().list().fromJson(reader, customScalarAdapters)
          1 -> _sequence = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing completions member throws. sequence stays null when absent.
      return JobSearchNewSchemaQuery.Local(
          completions = _completions!!,
          sequence = _sequence
      )
    }

    /**
     * Writes completions as an array of Completion objects, then sequence or null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.Local,
    ) {
      writer.name("completions")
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
   * Reads a job location: required id and optional label string.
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

      // For {"id":"loc"}, label is null. Without id the !! throws.
      return JobSearchNewSchemaQuery.Location(
          id = _id!!,
          label = _label
      )
    }

    /**
     * Writes id and then label or null.
     */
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
   * Reads the location suggestion block: optional local and international completion sets and an
   * optional showSABFilter flag.
   */
  object LocationV1 : Adapter<JobSearchNewSchemaQuery.LocationV1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.LocationV1
        {
      var _local: JobSearchNewSchemaQuery.Local? = null
      var _international: JobSearchNewSchemaQuery.International? = null
      var _showSABFilter: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _local = Local.obj().nullable().fromJson(reader, customScalarAdapters)
          // International, in turn, requires its own completions array once the object is present.
          1 -> _international = International.obj()
              .nullable().fromJson(reader, customScalarAdapters)
          // NullableBooleanAdapter returns null for a JSON null, so the flag can be true, false or
          // null.
          2 -> _showSABFilter = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are optional.
      return JobSearchNewSchemaQuery.LocationV1(
          local = _local,
          international = _international,
          showSABFilter = _showSABFilter
      )
    }

    /**
     * Writes local, international and showSABFilter, using JSON null for the missing ones.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.LocationV1,
    ) {
      writer.name("local")
      Local.obj().nullable().toJson(writer,
          customScalarAdapters, value.local)

      writer.name("international")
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
   * Reads response metadata: an optional request object and an optional list of experiment
   * strings.
   */
  object Metadata : Adapter<JobSearchNewSchemaQuery.Metadata> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.Metadata
        {
      var _request: JobSearchNewSchemaQuery.Request? = null
      var _experiments: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _request = Request.obj().nullable().fromJson(reader, customScalarAdapters)
          // The list may be null, but each entry must be a string.
          1 -> _experiments = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields pass through unchanged, null when absent.
      return JobSearchNewSchemaQuery.Metadata(
          request = _request,
          experiments = _experiments
      )
    }

    /**
     * Writes request and then experiments.
     */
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
   * Reads the nine required timestamp strings for VisitedApplicationSite. The shape matches
   * CreatedAt, and MostRecent1 to MostRecent4 repeat it for the other counters.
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

      // Every member is required, so one missing name makes the whole block throw.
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

    /**
     * Writes all nine strings in list order.
     */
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

    /**
     * Nine names mapped to indices 0 through 8, in the same order as the branches.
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

  /**
   * Same nine required strings, building MostRecent1 for ApplicationEnds.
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

      // Any of the nine values missing throws at its !!.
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

    /**
     * Writes the nine strings in list order.
     */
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
   * Reads paging data: page, pageSize and resultCount, all optional integers.
   */
  public object Pagination : Adapter<JobSearchNewSchemaQuery.Pagination> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "page",
      "pageSize",
      "resultCount"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.Pagination {
      var page: Int? = null
      var pageSize: Int? = null
      var resultCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> page = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> pageSize = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> resultCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"page":2,"resultCount":40}, page is 2, resultCount is 40 and pageSize is null. No
      // default is filled in.
      return JobSearchNewSchemaQuery.Pagination(
        page = page,
        pageSize = pageSize,
        resultCount = resultCount
      )
    }

    /**
     * Writes all three numbers, using JSON null for the missing ones.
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

  /**
   * Reads the search parameters held by a spelling correction. All eight members are optional.
   */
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
      var where: List<String>? = null
      var whereId: List<String>? = null
      var filter: JobSearchNewSchemaQuery.Filter? = null
      var searchToken: String? = null
      var sort: Any? = null
      var distanceKms: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // country is kept as an untyped Any? value, whatever JSON kind it is.
          0 -> country = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // where may be null, but its elements must be strings. UiV1, by contrast, allows null
          // elements.
          2 -> where = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          3 -> whereId = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // The nested filter uses Filter, whose workArrangement list accepts null elements.
          4 -> filter = Filter.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> searchToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> sort = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // distanceKms is read as a Double, so a JSON integer such as 25 becomes 25.0.
          7 -> distanceKms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field may be null. An empty params object gives a Params with nothing set.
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
     * Writes the eight members in list order, with the same adapter chains as fromJson.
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
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.where)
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
   * Same nine required strings as MostRecent, building MostRecent4 for JobDetails.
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
      // Every one of the nine values must have been read, or the !! throws.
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
     * Writes the nine strings in list order.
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

  /**
   * Same nine required strings, building MostRecent3 for Impressions.
   */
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
      // A missing member among the nine throws a NullPointerException here.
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

    /**
     * Writes the nine strings in list order.
     */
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

  /**
   * Same nine required strings, building MostRecent2 for ApplicationStarts.
   */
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
      // All nine values are required.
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

    /**
     * Writes the nine strings in list order.
     */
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

  /**
   * Reads the search parameters held by CompanyV1. It mirrors Params but nests Filter1.
   */
  public object Params1 : Adapter<JobSearchNewSchemaQuery.Params1> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "country",
        "text",
        "where",
        "whereId",
        "filter",
        "searchToken",
        "sort",
        "distanceKms",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobSearchNewSchemaQuery.Params1 {
      var country: Any? = null
      var text: String? = null
      var where: List<String>? = null
      var whereId: List<String>? = null
      var filter: JobSearchNewSchemaQuery.Filter1? = null
      var searchToken: String? = null
      var sort: Any? = null
      var distanceKms: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The braces around each branch only group the assignment; the behaviour is the same as
          // the one-line branches elsewhere.
          0 -> {
            country = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            where =
                StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          }
          3 -> {
            whereId =
                StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          }
          4 -> {
            // Filter1 reads the same seven filter members as Filter.
            filter =
                Filter1.obj().nullable().fromJson(reader, customScalarAdapters)
          }
          5 -> {
            searchToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }
          6 -> {
            sort = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          }
          7 -> {
            distanceKms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // All eight fields are optional and passed on as read.
      return JobSearchNewSchemaQuery.Params1(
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
     * Writes the eight members in list order.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.Params1,
    ) {
      writer.name("country")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("where")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.where)
      writer.name("whereId")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.whereId)
      writer.name("filter")
      Filter1.obj().nullable().toJson(writer, customScalarAdapters,
          value.filter)
      writer.name("searchToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.searchToken)
      writer.name("sort")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.sort)
      writer.name("distanceKms")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.distanceKms)
    }
  }

  /**
   * Reads the product block of a job: optional branding object, bullet strings and adType object.
   */
  public object Product : Adapter<JobSearchNewSchemaQuery.Product> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "branding",
        "bullets",
        "adType",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobSearchNewSchemaQuery.Product {
      var branding: JobSearchNewSchemaQuery.Branding? = null
      var bullets: List<String>? = null
      var adType: JobSearchNewSchemaQuery.AdType? = null
      // Instead of breaking out, the else branch builds and returns the Product directly. The
      // result matches the break-then-return pattern used by the other adapters.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // Branding requires its sourceId once the object is present.
            branding = Branding.obj().nullable().fromJson(reader,
                customScalarAdapters)
          }
          1 -> {
            // The bullet list may be null, but each bullet must be a string.
            bullets =
                StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          }
          2 -> {
            // AdType, like Branding, requires sourceId inside the object.
            adType =
                AdType.obj().nullable().fromJson(reader, customScalarAdapters)
          }
          else -> return JobSearchNewSchemaQuery.Product(
            branding = branding,
            bullets = bullets,
            adType = adType
          )
        }
      }
    }

    /**
     * Writes branding, bullets and adType in list order.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.Product,
    ) {
      writer.name("branding")
      Branding.obj().nullable().toJson(writer, customScalarAdapters,
          value.branding)
      writer.name("bullets")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.bullets)
      writer.name("adType")
      AdType.obj().nullable().toJson(writer, customScalarAdapters, value.adType)
    }
  }

  /**
   * Reads a related search suggestion: optional totalJobs count and optional text.
   */
  public object RelatedSearchesV1 : Adapter<JobSearchNewSchemaQuery.RelatedSearchesV1> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "totalJobs",
        "text",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobSearchNewSchemaQuery.RelatedSearchesV1 {
      var totalJobs: Int? = null
      var text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            totalJobs = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Both fields may be null.
      return JobSearchNewSchemaQuery.RelatedSearchesV1(
        totalJobs = totalJobs,
        text = text
      )
    }

    /**
     * Writes totalJobs and then text.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.RelatedSearchesV1,
    ) {
      writer.name("totalJobs")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalJobs)
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * Reads the representations wrapper, whose only member is the uiV1 parameter object.
   */
  public object Representations : Adapter<JobSearchNewSchemaQuery.Representations> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "uiV1",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobSearchNewSchemaQuery.Representations {
      var uiV1: JobSearchNewSchemaQuery.UiV1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            uiV1 = UiV1.obj().nullable().fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // uiV1 is null when the member is missing or null.
      return JobSearchNewSchemaQuery.Representations(
        uiV1 = uiV1
      )
    }

    /**
     * Writes the single uiV1 member.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.Representations,
    ) {
      writer.name("uiV1")
      UiV1.obj().nullable().toJson(writer, customScalarAdapters, value.uiV1)
    }
  }

  /**
   * Reads the request details inside metadata. The only member is an optional correlationId.
   */
  public object Request : Adapter<JobSearchNewSchemaQuery.Request> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "correlationId",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobSearchNewSchemaQuery.Request {
      var correlationId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            correlationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // correlationId is passed on as read, possibly null.
      return JobSearchNewSchemaQuery.Request(
        correlationId = correlationId
      )
    }

    /**
     * Writes correlationId or JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.Request,
    ) {
      writer.name("correlationId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.correlationId)
    }
  }

  /**
   * Reads the results section: an optional list of jobs and optional pagination.
   */
  public object Results : Adapter<JobSearchNewSchemaQuery.Results> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "jobs",
        "pagination",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobSearchNewSchemaQuery.Results {
      var jobs: List<JobSearchNewSchemaQuery.Job>? = null
      var pagination: JobSearchNewSchemaQuery.Pagination? = null
      // As in Product, the else branch returns the finished Results directly once no known member
      // remains.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // The jobs list may be null, but each element must be a job object. A job that lacks
            // id makes the whole list fail.
            jobs =
                Job.obj().list().nullable().fromJson(reader, customScalarAdapters)
          }
          1 -> {
            // Pagination has only optional numbers, so it never throws for missing members.
            pagination =
                Pagination.obj().nullable().fromJson(reader, customScalarAdapters)
          }
          else -> return JobSearchNewSchemaQuery.Results(
            jobs = jobs,
            pagination = pagination
          )
        }
      }
    }

    /**
     * Writes jobs and then pagination.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.Results,
    ) {
      writer.name("jobs")
      Job.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.jobs)
      writer.name("pagination")
      Pagination.obj().nullable().toJson(writer, customScalarAdapters,
          value.pagination)
    }
  }

  /**
   * Reads a role title: required shortId and optional isDistinct flag.
   */
  public object RoleTitle : Adapter<JobSearchNewSchemaQuery.RoleTitle> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "shortId",
        "isDistinct",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobSearchNewSchemaQuery.RoleTitle {
      var shortId: String? = null
      var isDistinct: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            shortId = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            isDistinct = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // shortId must be present. isDistinct may be true, false or null.
      return JobSearchNewSchemaQuery.RoleTitle(
        shortId = shortId!!,
        isDistinct = isDistinct
      )
    }

    /**
     * Writes shortId and then isDistinct.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.RoleTitle,
    ) {
      writer.name("shortId")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortId)
      writer.name("isDistinct")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDistinct)
    }
  }

  /**
   * Reads the salary held by cjs. All six members are optional.
   */
  public object Salary : Adapter<JobSearchNewSchemaQuery.Salary> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "hideSalary",
        "minimum",
        "maximum",
        "currency",
        "period",
        "displayValue",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobSearchNewSchemaQuery.Salary {
      var hideSalary: Boolean? = null
      var minimum: Double? = null
      var maximum: Double? = null
      var currency: Any? = null
      var period: String? = null
      var displayValue: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            hideSalary = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            // minimum and maximum are read as Double values, so integer JSON numbers become
            // doubles.
            minimum = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            maximum = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          }
          3 -> {
            // currency is kept untyped as Any?, accepting any JSON value.
            currency = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          }
          4 -> {
            period = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }
          5 -> {
            displayValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // No member is required. For {"displayValue":"$50k"}, only displayValue is set.
      return JobSearchNewSchemaQuery.Salary(
        hideSalary = hideSalary,
        minimum = minimum,
        maximum = maximum,
        currency = currency,
        period = period,
        displayValue = displayValue
      )
    }

    /**
     * Writes the six members in list order, using null where empty.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.Salary,
    ) {
      writer.name("hideSalary")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hideSalary)
      writer.name("minimum")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.minimum)
      writer.name("maximum")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.maximum)
      writer.name("currency")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("period")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.period)
      writer.name("displayValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayValue)
    }
  }

  /**
   * Reads the salary held directly by a Job. period is required; min, max and currency are
   * optional.
   */
  public object Salary1 : Adapter<JobSearchNewSchemaQuery.Salary1> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "period",
        "min",
        "max",
        "currency",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobSearchNewSchemaQuery.Salary1 {
      var period: String? = null
      var min: Double? = null
      var max: Double? = null
      var currency: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // This period is read with StringAdapter, while Salary reads its period as nullable.
            period = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            min = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            max = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          }
          3 -> {
            currency = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Only period uses !!. For {"period":"annual"}, min, max and currency are null.
      return JobSearchNewSchemaQuery.Salary1(
        period = period!!,
        min = min,
        max = max,
        currency = currency
      )
    }

    /**
     * Writes period, min, max and currency in list order.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.Salary1,
    ) {
      writer.name("period")
      StringAdapter.toJson(writer, customScalarAdapters, value.period)
      writer.name("min")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.min)
      writer.name("max")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.max)
      writer.name("currency")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }

  /**
   * Reads the source object inside cjs, whose only member is an optional isAutoIncluded flag.
   */
  public object Source : Adapter<JobSearchNewSchemaQuery.Source> {
    public val RESPONSE_NAMES: List<String> = listOf("isAutoIncluded")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.Source {
      var isAutoIncluded: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isAutoIncluded = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The flag stays null if it was not sent.
      return JobSearchNewSchemaQuery.Source(
        isAutoIncluded = isAutoIncluded
      )
    }

    /**
     * Writes the flag or JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.Source,
    ) {
      writer.name("isAutoIncluded")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAutoIncluded)
    }
  }

  /**
   * Reads a spelling correction suggestion. type, count and searchToken are required; params and
   * label are optional objects.
   */
  public object SpellingCorrectionV1 : Adapter<JobSearchNewSchemaQuery.SpellingCorrectionV1> {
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
          // params is read with the Params adapter, whose nested filter is a Filter.
          1 -> params = Params.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> label = Label3.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> searchToken = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Three values use !!. Input with type and count but no searchToken still throws.
      return JobSearchNewSchemaQuery.SpellingCorrectionV1(
        type = type!!,
        params = params,
        count = count!!,
        label = label,
        searchToken = searchToken!!
      )
    }

    /**
     * Writes the five members in list order.
     */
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

  /**
   * Reads the suggestions section with six optional kinds of suggestion.
   */
  public object Suggestions : Adapter<JobSearchNewSchemaQuery.Suggestions> {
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
          // Only relatedSearchesV1 is a list. The other five are single objects.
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
      // Each suggestion kind is null when absent, so callers must handle any combination of them.
      return JobSearchNewSchemaQuery.Suggestions(
        relatedSearchesV1 = relatedSearchesV1,
        employerV1 = employerV1,
        locationV1 = locationV1,
        canonicalV1 = canonicalV1,
        spellingCorrectionV1 = spellingCorrectionV1,
        companyV1 = companyV1
      )
    }

    /**
     * Writes the six members in list order.
     */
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

  /**
   * Reads the search parameters in the context representation. It mirrors Params but allows null
   * entries in where and nests Filter2.
   */
  public object UiV1 : Adapter<JobSearchNewSchemaQuery.UiV1> {
    public val RESPONSE_NAMES: List<String> = listOf("country", "text", "where", "whereId",
        "filter", "searchToken", "sort", "distanceKms")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.UiV1 {
      var country: Any? = null
      var text: String? = null
      // The backticks only quote the name; it is the same identifier as where elsewhere.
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
          // Here the element adapter is nullable, so ["Sydney",null] keeps the null entry. Params
          // and Params1 require string entries.
          2 -> `where` = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          3 -> whereId = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // Filter2 requires non-null workArrangement entries.
          4 -> filter = Filter2.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> searchToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> sort = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          7 -> distanceKms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All eight fields are optional.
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

    /**
     * Writes the eight members in list order, using the element-nullable adapter for where.
     */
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

  /**
   * Reads the visitedApplicationSite counter: required count and optional MostRecent block.
   */
  public object VisitedApplicationSite :
      Adapter<JobSearchNewSchemaQuery.VisitedApplicationSite> {
    public val RESPONSE_NAMES: List<String> = listOf("count", "mostRecent")

    override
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
      // count must be present; mostRecent may be null.
      return JobSearchNewSchemaQuery.VisitedApplicationSite(
        count = count!!,
        mostRecent = mostRecent
      )
    }

    override
        /**
         * Writes count and then mostRecent or null.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobSearchNewSchemaQuery.VisitedApplicationSite) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("mostRecent")
      MostRecent.obj().nullable().toJson(writer, customScalarAdapters, value.mostRecent)
    }
  }

  /**
   * Reads a location entry of CanonicalV1 with required id and name strings.
   */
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
      // Both strings are required. A missing one throws, and that fails the whole where list of
      // CanonicalV1.
      return JobSearchNewSchemaQuery.Where(
        id = id!!,
        name = name!!
      )
    }

    /**
     * Writes id and then name.
     */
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

  /**
   * Reads a work arrangement: required id and a required Label object.
   */
  public object WorkArrangement : Adapter<JobSearchNewSchemaQuery.WorkArrangement> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.WorkArrangement {
      var id: String? = null
      var label: JobSearchNewSchemaQuery.Label? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Label is used with obj() but without nullable(), so a JSON null here is not turned
          // into null. A missing label is caught by the !! below.
          1 -> label = Label.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both id and label must be present. In Job, a list containing such an element fails as a
      // whole.
      return JobSearchNewSchemaQuery.WorkArrangement(
        id = id!!,
        label = label!!
      )
    }

    /**
     * Writes id, then the label as a nested object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.WorkArrangement,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("label")
      // The label is never null in the model, so no null wrapper is needed when writing.
      Label.obj().toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Reads a work type with required sourceId and name strings.
   */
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
      // Either value missing throws a NullPointerException.
      return JobSearchNewSchemaQuery.WorkType(
        sourceId = sourceId!!,
        name = name!!
      )
    }

    /**
     * Writes sourceId and then name.
     */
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
