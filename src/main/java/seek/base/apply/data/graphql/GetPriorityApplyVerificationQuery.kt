/*
 * Defines a GraphQL query that asks for a candidate's verification nudges for one job and, only
 * when requested, the candidate's priority apply credit. Constructor properties become the
 * operation variables: the variables adapter writes them as JSON, the response adapter parses the
 * reply into Data, and rootField describes the same selections from the generated selections
 * object. The query text in the companion object must stay in step with the Data and Viewer shapes
 * and with both adapters.
 */
package seek.base.apply.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import seek.base.apply.data.graphql.adapter.GetPriorityApplyVerificationQuery_ResponseAdapter
import seek.base.apply.data.graphql.adapter.GetPriorityApplyVerificationQuery_VariablesAdapter
import seek.base.apply.data.graphql.fragment.PriorityApplyCreditFragment
import seek.base.apply.data.graphql.fragment.VerificationNudgesFragment
import seek.base.apply.data.graphql.selections.GetPriorityApplyVerificationQuerySelections
import com.apollographql.apollo3.api.Query
import seek.base.graphql.data.type.SourceExperience

/**
 * The two Optional properties default to Absent, so they are left out of the variables and the
 * defaults declared in the query text apply: an empty list of answer URIs, and false for the
 * credit flag.
 */
data class GetPriorityApplyVerificationQuery(
    val zone: Any,
    val jobId: String,
    val source: SourceExperience,
    val selectedAnswerUris: Optional<List<String>> = Optional.Absent,
    val timezone: Any,
    val locale: Any,
    val isPriorityApplyCreditRequired: Optional<Boolean> = Optional.Absent,
    val languageCode: Any
) : Query<GetPriorityApplyVerificationQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetPriorityApplyVerificationQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The response adapter's Data entry is lifted into an object adapter for the whole response.
   */
  override fun adapter(): Adapter<Data> =
      GetPriorityApplyVerificationQuery_ResponseAdapter.Data.obj(
      true)

  /**
   * The root is typed as the schema's Query type, fully qualified because this class also
   * implements Apollo's Query interface.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      seek.base.graphql.data.type.Query.type)
      .selections(GetPriorityApplyVerificationQuerySelections.__root)
      .build()

  data class Data(
    val __typename: String,
    val viewer: Viewer?,
    val priorityApplyCreditFragment: PriorityApplyCreditFragment?
  ) : Query.Data

  /**
   * Viewer may itself be null, but when present its nudges fragment is non-null.
   */
  data class Viewer(
    val __typename: String,
    val verificationNudgesFragment: VerificationNudgesFragment
  )

  companion object {
    /**
     * Returned by id() as this operation's identifier, separate from the full text in
     * OPERATION_DOCUMENT.
     */
    const val OPERATION_ID: String =
        "9dcd54f71fae2c11ba2bca38d0d38ab8e07849e427586aeacc8a7b5941c91766"

    /**
     * The query text is built by joining literal pieces with the variable names. Each $name must
     * match a key that the variables adapter writes.
     */
    val OPERATION_DOCUMENT: String = buildString {
      append("query GetPriorityApplyVerification($")
      append("zone")
      append(": Zone!, $")
      append("jobId")
      append(": ID!, $")
      append("source")
      append(": SourceExperience!, $")
      append("selectedAnswerUris")
      append(": [String!]! = ")
      append("[]")
      append(" , $")
      append("timezone")
      append(": Timezone!, $")
      append("locale")
      append(": Locale!, $")
      append("isPriorityApplyCreditRequired")
      append(": Boolean! = ")
      append("false")
      append(" , $")
      append("languageCode")
      append(": LanguageCodeIso!")
      append(") { __typename viewer { __typename ...verificationNudgesFragment } ...priorityApplyCreditFragment @include(if: $")
      append("isPriorityApplyCreditRequired")
      append(") }  fragment verificationNudgesFragment on Candidate { verificationNudges(jobId: $")
      append("jobId")
      append(", selectedAnswerUris: $")
      append("selectedAnswerUris")
      append(", platform: ANDROID, source: $")
      append("source")
      append(", zone: $")
      append("zone")
      // credit2 selects the same fields on both the PrioritizedCredit and PendingCredit branches,
      // so either branch yields a remaining count, a total and a renewal label.
      append(") { uri ctaLabel ctaUrl description rank verificationType } }  fragment priorityApplyCreditFragment on Query { priorityApplyCredit { credit2(zone: $")
      append("zone")
      append(", languageCode: $")
      append("languageCode")
      // The renewal label is formatted on the server using the timezone and locale variables.
      append(") { __typename ... on PrioritizedCredit { remainingCount totalCredit nextRenewalDate { shortAbsoluteLabel(timezone: $")
      append("timezone")
      append(", locale: $")
      append("locale")
      append(") } } ... on PendingCredit { remainingCount totalCredit nextRenewalDate { shortAbsoluteLabel(timezone: $")
      append("timezone")
      append(", locale: $")
      append("locale")
      append(") } } } } }")
    }

    const val OPERATION_NAME: String = "GetPriorityApplyVerification"
  }
}
