/*
 * Defines the Apollo query that loads what an application for one job needs. That covers a
 * zone-specific fallback URL, prefill data for documents, an optional questionnaire and optional
 * required verifications. Questions and verifications are GraphQL unions: __typename names the
 * concrete type, and only the matching On... property is filled. Each selection gets its own
 * generated class, so types of identical shape, such as Option and Option1, are still distinct.
 */
package seek.base.apply.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.apply.data.graphql.adapter.GetJobApplicationProcessQuery_ResponseAdapter
import seek.base.apply.data.graphql.selections.GetJobApplicationProcessQuerySelections

/**
 * zone and locale are typed Any because the document declares them as the custom scalars Zone! and
 * Locale!.
 */
public class GetJobApplicationProcessQuery(
  public val jobId: String,
  public val zone: Any,
  public val locale: Any,
) : Query<GetJobApplicationProcessQuery.Data> {
  /**
   * Unlike the variable-free queries, equality compares all three variables. zone and locale are
   * compared through their own equals.
   */
  override fun equals(other: Any?): Boolean = other is GetJobApplicationProcessQuery &&
      other::class == this::class && other.jobId == jobId && other.zone == zone &&
      other.locale == locale

  /**
   * Combines the three hash codes with the multiplier 31, so queries equal under equals hash
   * alike. For example, field hashes h1, h2 and h3 give (h1*31 + h2)*31 + h3, and Int overflow
   * simply wraps.
   */
  override fun hashCode(): Int = (jobId.hashCode() * 31 + zone.hashCode()) * 31 + locale.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes {"jobId":..., "zone":..., "locale":...}. jobId is the ID! argument of
    // jobApplicationProcess, zone feeds only fallbackUrl, and locale feeds only the verification
    // country labels.
    writer.name("jobId")
    StringAdapter.toJson(writer, customScalarAdapters, jobId)
    writer.name("zone")
    // AnyAdapter writes whatever value is held, so zone and locale go out exactly as passed.
    AnyAdapter.toJson(writer, customScalarAdapters, zone)
    writer.name("locale")
    AnyAdapter.toJson(writer, customScalarAdapters, locale)
  }

  override fun adapter(): Adapter<Data> = GetJobApplicationProcessQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Query.type
  )
  .selections(selections = GetJobApplicationProcessQuerySelections.__root)
  .build()

  public data class Data(
    public val jobApplicationProcess: JobApplicationProcess?,
  ) : Query.Data

  /**
   * documents is always present, while fallbackUrl, questionnaire and requiredVerifications may
   * each be null.
   */
  public data class JobApplicationProcess(
    public val fallbackUrl: String?,
    public val documents: Documents,
    public val questionnaire: Questionnaire?,
    public val requiredVerifications: RequiredVerifications?,
  )

  /**
   * lastAppliedResumeIdPrefill is only an id, and lastWrittenCoverLetter may be null.
   */
  public data class Documents(
    public val lastWrittenCoverLetter: LastWrittenCoverLetter?,
    public val lastAppliedResumeIdPrefill: String?,
    public val selectionCriteriaRequired: Boolean,
  )

  public data class LastWrittenCoverLetter(
    public val content: String,
    public val url: String,
  )

  public data class Questionnaire(
    public val questions: List<Question>,
  )

  /**
   * __typename tells which of the four branches is filled. A question of any other type leaves all
   * four null.
   */
  public data class Question(
    public val __typename: String,
    public val onSingleChoiceQuestion: OnSingleChoiceQuestion?,
    public val onMultipleChoiceQuestion: OnMultipleChoiceQuestion?,
    public val onPrivacyPolicyQuestion: OnPrivacyPolicyQuestion?,
    public val onFreeTextQuestion: OnFreeTextQuestion?,
  )

  public data class OnSingleChoiceQuestion(
    public val id: String,
    public val text: String,
    public val lastAnswer: LastAnswer?,
    public val options: List<Option>,
  )

  public data class LastAnswer(
    public val id: String,
    public val text: String,
    public val uri: String?,
  )

  public data class Option(
    public val id: String,
    public val text: String,
    public val uri: String?,
  )

  /**
   * A multiple-choice question keeps a nullable list of previous answers, where a single-choice
   * question keeps one nullable LastAnswer.
   */
  public data class OnMultipleChoiceQuestion(
    public val id: String,
    public val text: String,
    public val lastAnswers: List<LastAnswer1>?,
    public val options: List<Option1>,
  )

  /**
   * LastAnswer1, Option1, Option2 and CountryLabel1 share a shape with LastAnswer, Option and
   * CountryLabel but are separate classes. A value of one can't be passed where the other is
   * expected without mapping.
   */
  public data class LastAnswer1(
    public val id: String,
    public val text: String,
    public val uri: String?,
  )

  public data class Option1(
    public val id: String,
    public val text: String,
    public val uri: String?,
  )

  /**
   * A privacy-policy question has a required url beside its options and no previous answer.
   */
  public data class OnPrivacyPolicyQuestion(
    public val id: String,
    public val text: String,
    public val url: String,
    public val options: List<Option2>,
  )

  public data class Option2(
    public val id: String,
    public val text: String,
    public val uri: String?,
  )

  /**
   * A free-text question carries only id and text, with no options and no previous answer.
   */
  public data class OnFreeTextQuestion(
    public val id: String,
    public val text: String,
  )

  /**
   * Works like Question. Both verification kinds carry a country code, a country label in the
   * requested locale and a nudgeUrl.
   */
  public data class Verification(
    public val __typename: String,
    public val onRequiredRtwVerification: OnRequiredRtwVerification?,
    public val onRequiredIdentityVerification: OnRequiredIdentityVerification?,
  )

  public data class OnRequiredRtwVerification(
    public val countryCode: String,
    public val countryLabel: CountryLabel,
    public val nudgeUrl: String,
  )

  public data class CountryLabel(
    public val label: String,
  )

  public data class OnRequiredIdentityVerification(
    public val countryCode: String,
    public val countryLabel: CountryLabel1,
    public val nudgeUrl: String,
  )

  public data class CountryLabel1(
    public val label: String,
  )

  /**
   * trackingCorrelationId may be null while the list itself is required. The document fixes the
   * platform argument to ANDROID.
   */
  public data class RequiredVerifications(
    public val trackingCorrelationId: String?,
    public val verifications: List<Verification>,
  )

  public companion object {
    // Returned by id() as the operation's identifier, separately from OPERATION_NAME.
    public const val OPERATION_ID: String =
        "d96f17cc055058e8c2af60c3ee2a407f488266e668319cd39e1cf7f711127e5f"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query GetJobApplicationProcess(${'$'}jobId: ID!, ${'$'}zone: Zone!, ${'$'}locale: Locale!) { jobApplicationProcess(jobId: ${'$'}jobId) { ... } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetJobApplicationProcess(${'$'}jobId: ID!, ${'$'}zone: Zone!, ${'$'}locale: Locale!) { jobApplicationProcess(jobId: ${'$'}jobId) { fallbackUrl(zone: ${'$'}zone) documents { lastWrittenCoverLetter { content url } lastAppliedResumeIdPrefill selectionCriteriaRequired } questionnaire { questions { __typename ... on SingleChoiceQuestion { id text lastAnswer { id text uri } options { id text uri } } ... on MultipleChoiceQuestion { id text lastAnswers { id text uri } options { id text uri } } ... on PrivacyPolicyQuestion { id text url options { id text uri } } ... on FreeTextQuestion { id text } } } requiredVerifications(platform: ANDROID) { trackingCorrelationId verifications { __typename ... on RequiredRtwVerification { countryCode countryLabel(locale: ${'$'}locale) { label } nudgeUrl } ... on RequiredIdentityVerification { countryCode countryLabel(locale: ${'$'}locale) { label } nudgeUrl } } } } }"

    public const val OPERATION_NAME: String = "GetJobApplicationProcess"
  }
}
