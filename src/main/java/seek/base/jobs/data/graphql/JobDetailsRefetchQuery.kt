/*
 * Describes one GraphQL query that refetches a job's details by id, together with the viewer's
 * resume ids. Its constructor properties are the query variables, and they are written out by the
 * variables adapter. The server's JSON is parsed back into the nested Data classes by the response
 * adapter. Nullable types and the On-prefixed fragment classes follow the nullability and type
 * conditions that the query text declares.
 */
package seek.base.jobs.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.JobDetailsTrackingInput
import com.apollographql.apollo3.api.Query
import seek.base.jobs.data.graphql.adapter.JobDetailsRefetchQuery_ResponseAdapter
import seek.base.jobs.data.graphql.adapter.JobDetailsRefetchQuery_VariablesAdapter
import seek.base.jobs.data.graphql.selections.JobDetailsRefetchQuerySelections

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "REDUNDANT_PROJECTION"
)
/**
 * A tracking value of Optional.Absent leaves the variable out of the request, which is different
 * from sending null. zone, locale and languageCode are typed Any, so their JSON form comes from
 * customScalarAdapters during serialization.
 */
public data class JobDetailsRefetchQuery(
  public val jobId: String,
  public val tracking: Optional<JobDetailsTrackingInput?> = Optional.Absent,
  public val zone: Any,
  public val locale: Any,
  public val languageCode: Any,
  public val visitorId: String,
  public val jobMatchAnalysisIsOn: Boolean,
) : Query<JobDetailsRefetchQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Apollo calls this when it builds the request body, so the values written here must match the
   * variable names and types declared in OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    JobDetailsRefetchQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = JobDetailsRefetchQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root "data" field with the precomputed selection tree, which Apollo walks when it
   * reads or writes this query's records in a normalized cache.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", seek.base.graphql.data.type.Query.type).selections(JobDetailsRefetchQuerySelections.__root).build()

  public data class Data(
    public val jobDetails: JobDetails?,
    public val viewer: Viewer?,
  ) : Query.Data

  public data class JobDetails(
    public val job: Job,
    public val badges: Badges?,
    public val personalised: Personalised?,
  )

  public data class Job(
    public val id: String,
  )

  public data class Badges(
    public val badges: List<Badge>?,
  )

  /**
   * The server fills __typename, and it decides which fragment field is set:
   * onJobDetailsInteractiveBaseBadge only for JobDetailsInteractiveBaseBadge,
   * onJobDetailsResponsiveHirerBadge only for JobDetailsResponsiveHirerBadge, and neither for any
   * other badge type.
   */
  public data class Badge(
    public val __typename: String,
    public val badge: String,
    public val displayText: String,
    public val onJobDetailsInteractiveBaseBadge: OnJobDetailsInteractiveBaseBadge?,
    public val onJobDetailsResponsiveHirerBadge: OnJobDetailsResponsiveHirerBadge?,
  )

  public data class Personalised(
    public val salaryMatch: SalaryMatch?,
    public val matchedSkills: MatchedSkills?,
    public val candidateJobMatch: CandidateJobMatch?,
  )

  /**
   * onJobProfileSalaryMatch is set only when __typename is JobProfileSalaryMatch; for every other
   * type only __typename is available.
   */
  public data class SalaryMatch(
    public val __typename: String,
    public val onJobProfileSalaryMatch: OnJobProfileSalaryMatch?,
  )

  public data class OnJobProfileSalaryMatch(
    public val salaryPreference: SalaryPreference,
  )

  public data class SalaryPreference(
    public val country: Country,
    public val description: String?,
  )

  public data class Country(
    public val name: String,
  )

  /**
   * Matched, Inferred and Unmatched have the same shape but are kept as separate lists. Each
   * displayLabel is resolved with the query's $locale variable.
   */
  public data class MatchedSkills(
    public val matchedQualitiesRequestToken: String?,
    public val matched: List<Matched>?,
    public val inferred: List<Inferred>?,
    public val unmatched: List<Unmatched>?,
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

  public data class CandidateJobMatch(
    public val __typename: String,
    public val onCandidateJobMatchInProgress: OnCandidateJobMatchInProgress?,
    public val onCandidateJobMatchExists: OnCandidateJobMatchExists?,
    public val onCandidateJobMatchNotExists: OnCandidateJobMatchNotExists?,
  )

  public data class Viewer(
    public val resumes: List<Resume>,
  )

  public data class Resume(
    public val id: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "184ed6deb999fb4b97fe8c836ce663eb3dce238ab850ce4e6537b433a96d7728"

    // The getter builds the string again on every access. Each ${'$'} puts a literal dollar sign
    // into the text for GraphQL variable references. The badges platform argument is fixed to
    // ANDROID rather than taken from a variable.
    public val OPERATION_DOCUMENT: String
      get() = "query jobDetailsRefetch(${'$'}jobId: ID!, ${'$'}tracking: JobDetailsTrackingInput, ${'$'}zone: Zone!, ${'$'}locale: Locale!, ${'$'}languageCode: LanguageCodeIso!, ${'$'}visitorId: UUID!, ${'$'}jobMatchAnalysisIsOn: Boolean!) { jobDetails(id: ${'$'}jobId, tracking: ${'$'}tracking) { job { id } badges(visitorId: ${'$'}visitorId, platform: ANDROID, locale: ${'$'}locale) { badges { __typename badge displayText(locale: ${'$'}locale) ... on JobDetailsInteractiveBaseBadge { message(locale: ${'$'}locale, zone: ${'$'}zone) } ... on JobDetailsResponsiveHirerBadge { badgeScore } } } personalised { salaryMatch { __typename ... on JobProfileSalaryMatch { salaryPreference(locale: ${'$'}locale, languageCode: ${'$'}languageCode) { country { name } description } } } matchedSkills { matchedQualitiesRequestToken matched { ontologyId displayLabel(locale: ${'$'}locale) } inferred { ontologyId displayLabel(locale: ${'$'}locale) } unmatched { ontologyId displayLabel(locale: ${'$'}locale) } } candidateJobMatch @include(if: ${'$'}jobMatchAnalysisIsOn) { __typename ... on CandidateJobMatchInProgress { __typename } ... on CandidateJobMatchExists { trackingId } ... on CandidateJobMatchNotExists { __typename } } } } viewer { resumes { id } } }"

    public const val OPERATION_NAME: String = "jobDetailsRefetch"
  }

  public data class OnJobDetailsInteractiveBaseBadge(
    public val message: String,
  )

  /**
   * badgeScore is nullable because the query text does not guarantee it for a responsive hirer
   * badge.
   */
  public data class OnJobDetailsResponsiveHirerBadge(
    public val badgeScore: Int?,
  )

  public data class OnCandidateJobMatchInProgress(
    public val __typename: String,
  )

  public data class OnCandidateJobMatchExists(
    public val trackingId: String,
  )

  public data class OnCandidateJobMatchNotExists(
    public val __typename: String,
  )
}
