/*
 * Describes the Recommendations GraphQL operation for Apollo: its three variables, its document
 * text, how to write the variables and which adapter reads the response. The nested data classes
 * mirror the document's selection level by level, from Data.viewer down to each job's logo, and
 * their Kotlin nullability marks the fields a response may leave null.
 * RecommendationsQuery_ResponseAdapter builds these classes, and
 * RecommendationsQuery_VariablesAdapter writes zone, locale and timezone.
 */
package seek.base.recommendations.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import kotlinx.serialization.json.JsonElement
import seek.base.recommendations.data.graphql.adapter.RecommendationsQuery_ResponseAdapter
import seek.base.recommendations.data.graphql.adapter.RecommendationsQuery_VariablesAdapter
import seek.base.recommendations.data.graphql.selections.RecommendationsQuerySelections

/**
 * The signed-in candidate's recommended jobs, each with whether it is new to them and its tags.
 */
public data class RecommendationsQuery(
  public val zone: Any,
  public val locale: Any,
  public val timezone: Any,
) : Query<RecommendationsQuery.Data> {
  /**
   * id(), document() and name() only return the companion constants.
   */
  public override fun id(): String = OPERATION_ID

  /**
   * OPERATION_DOCUMENT is a getter, so its string is built on every call. ${'$'} puts a literal
   * dollar sign into the Kotlin string for each GraphQL variable.
   */
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * The variables are typed Any and written through the given custom scalar adapters. In the
   * document, zone picks the jobs and the currency label, locale goes to the advertiser name and
   * the labels, and timezone is used only for the createdAt label.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RecommendationsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that the start and end of the JSON object are handled around
   * its field loop.
   */
  public override fun adapter(): Adapter<Data> = RecommendationsQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named data, has the schema's Query type and carries this operation's
   * selections.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Query.type
  )
  .selections(selections = RecommendationsQuerySelections.__root)
  .build()

  public data class Data(
    public val viewer: Viewer?,
  ) : Query.Data

  public data class Viewer(
    public val recommendations: Recommendations?,
  )

  public data class Recommendations(
    public val recommendedGlobalJobs: RecommendedGlobalJobs?,
  )

  /**
   * solMetadata is kept as raw JSON at both the list level and the job level. globalJobs may be
   * null, but its entries may not.
   */
  public data class RecommendedGlobalJobs(
    public val solMetadata: JsonElement?,
    public val globalJobs: List<GlobalJob>?,
  )

  /**
   * isNew and job are required, so a response missing either one fails while parsing.
   */
  public data class GlobalJob(
    public val isNew: Boolean,
    public val solMetadata: JsonElement?,
    public val tags: List<Tag>?,
    public val job: Job,
  )

  public data class Tag(
    public val type: String,
    public val label: String?,
  )

  public data class Job(
    public val id: String,
    public val title: String,
    public val abstract: String?,
    public val advertiser: Advertiser,
    public val location: Location,
    public val salary: Salary?,
    public val createdAt: CreatedAt,
    public val workTypes: WorkTypes,
    public val products: Products?,
  )

  public data class Advertiser(
    public val name: String,
  )

  public data class Location(
    public val label: String,
  )

  public data class Salary(
    public val label: String,
    public val currencyLabel: String?,
  )

  public data class CreatedAt(
    public val label: String,
  )

  public data class WorkTypes(
    public val label: String,
  )

  public data class Products(
    public val branding: Branding?,
    public val bullets: List<String>?,
  )

  public data class Branding(
    public val logo: Logo?,
  )

  public data class Logo(
    public val url: String,
  )
  public companion object {
    // id() returns this fixed string as it is; nothing here derives it from the document.
    public const val OPERATION_ID: String =
        "4b8e2f6a0c1d3e5f7a9b1c3d5e7f9a1b3c5d7e9f1a3b5c7d9e1f3a5b7c9d1e3f"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query Recommendations(${'$'}zone: Zone!, ${'$'}locale: Locale!, ${'$'}timezone: Timezone!) { viewer { recommendations { recommendedGlobalJobs(zone: ${'$'}zone, platform: ANDROID) { solMetadata globalJobs { isNew solMetadata tags { type label } job { id title abstract advertiser { name(locale: ${'$'}locale) } location { label(locale: ${'$'}locale) } salary { label currencyLabel(zone: ${'$'}zone) } createdAt { label(context: JOB_POSTED, length: SHORT, timezone: ${'$'}timezone, locale: ${'$'}locale) } workTypes { label(locale: ${'$'}locale) } products { branding { logo { url } } bullets } } } } } } }"

    public const val OPERATION_NAME: String = "Recommendations"
  }
}
