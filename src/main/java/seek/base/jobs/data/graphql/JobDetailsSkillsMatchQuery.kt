/*
 * Defines the JobDetailsSkillsMatch GraphQL query for the Apollo client. An instance carries the
 * jobId and locale variables and returns the query text, name and id. Separate adapter objects
 * write those variables and parse the response into the nested Data tree. Both top-level results,
 * jobDetails and viewer, are nullable, so a caller must handle either being absent. The matched,
 * inferred and unmatched skill lists are also nullable and may hold null entries, but every entry
 * that is present has a non-null ontologyId and displayLabel.
 */
package seek.base.jobs.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.jobs.data.graphql.adapter.JobDetailsSkillsMatchQuery_ResponseAdapter
import seek.base.jobs.data.graphql.adapter.JobDetailsSkillsMatchQuery_VariablesAdapter
import seek.base.jobs.data.graphql.selections.JobDetailsSkillsMatchQuerySelections

public data class JobDetailsSkillsMatchQuery(
  public val jobId: String,
  public val locale: Any,
) : Query<JobDetailsSkillsMatchQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter; the document declares $jobId as ID! and $locale as
   * Locale!, so both values must be present for the server to accept the query.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    JobDetailsSkillsMatchQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = JobDetailsSkillsMatchQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response root as the field data of the schema's Query type, with selections
   * matching the document; Apollo uses this shape when it stores the result in a normalized cache.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Query.type
  )
  .selections(selections = JobDetailsSkillsMatchQuerySelections.__root)
  .build()

  /**
   * Both fields are nullable because the document does not force jobDetails or viewer to be
   * non-null, so a null here is a normal result and not a parse failure.
   */
  public data class Data(
    public val jobDetails: JobDetails?,
    public val viewer: Viewer?,
  ) : Query.Data

  public data class JobDetails(
    public val job: Job,
    public val personalised: Personalised?,
  )

  public data class Job(
    public val id: String,
  )

  public data class Personalised(
    public val matchedSkills: MatchedSkills?,
  )

  /**
   * The token and all three lists may be null, and list entries may be null too, so code that
   * reads the skills has to skip null elements before it uses ontologyId or displayLabel.
   */
  public data class MatchedSkills(
    public val matchedQualitiesRequestToken: String?,
    public val matched: List<Matched?>?,
    public val inferred: List<Inferred?>?,
    public val unmatched: List<Unmatched?>?,
  )

  public data class Matched(
    public val ontologyId: String,
    public val displayLabel: String,
  )

  public data class Inferred(
    public val ontologyId: String,
    public val displayLabel: String,
  )

  public data class Unmatched(
    public val ontologyId: String,
    public val displayLabel: String,
  )

  public data class Viewer(
    public val resumes: List<Resume>,
  )

  public data class Resume(
    public val id: String,
  )

  /**
   * In OPERATION_DOCUMENT each ${'$'} yields a literal dollar sign, so $jobId and $locale reach
   * the server as GraphQL variables instead of being read as Kotlin string templates.
   */
  public companion object {
    /**
     * Returned by id(); Apollo can send this identifier in place of the full document when
     * persisted queries are used.
     */
    public const val OPERATION_ID: String =
        "b1a4d0b7f8d7c0b7f1a0e5f6ad5a3f5b3f7d6c0a4a9c2e8d1f0b6e3a7c5d9e21"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query JobDetailsSkillsMatch(${'$'}jobId: ID!, ${'$'}locale: Locale!) { jobDetails(id: ${'$'}jobId) { job { id } personalised { matchedSkills { matchedQualitiesRequestToken matched { ontologyId displayLabel(locale: ${'$'}locale) } inferred { ontologyId displayLabel(locale: ${'$'}locale) } unmatched { ontologyId displayLabel(locale: ${'$'}locale) } } } } viewer { resumes { id } } }"

    /**
     * Must equal the name after the query keyword in OPERATION_DOCUMENT, because the operation is
     * identified by that name.
     */
    public const val OPERATION_NAME: String = "JobDetailsSkillsMatch"
  }
}
