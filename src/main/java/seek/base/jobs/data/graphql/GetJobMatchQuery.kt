/*
 * Defines an Apollo GraphQL query that fetches the signed-in candidate's match result for one job,
 * identified by jobId. The companion holds the fixed query text, name and id that the document(),
 * name() and id() overrides return. serializeVariables writes jobId through the generated
 * variables adapter, and adapter() turns the response into the nested Data, JobDetails,
 * Personalised and CandidateJobMatch classes, any of which may be null.
 */
package seek.base.jobs.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import seek.base.jobs.data.graphql.adapter.GetJobMatchQuery_ResponseAdapter
import seek.base.jobs.data.graphql.adapter.GetJobMatchQuery_VariablesAdapter
import seek.base.jobs.data.graphql.selections.GetJobMatchQuerySelections

data class GetJobMatchQuery(
  val jobId: String
) : Query<GetJobMatchQuery.Data> {
  data class Data(
    val jobDetails: JobDetails?
  ) : Query.Data

  data class JobDetails(
    val personalised: Personalised?
  )

  data class Personalised(
    val candidateJobMatch: CandidateJobMatch?
  )

  /**
   * __typename names the concrete type the server returned; each on* field matches one inline
   * fragment in the query text and is filled only when that type matched.
   */
  data class CandidateJobMatch(
    val __typename: String,
    val onCandidateJobMatchInProgress: OnCandidateJobMatchInProgress?,
    val onCandidateJobMatchExists: OnCandidateJobMatchExists?,
    val onCandidateJobMatchNotExists: OnCandidateJobMatchNotExists?
  )

  data class OnCandidateJobMatchInProgress(
    val trackingId: String,
    val waitForMs: Int
  )

  data class OnCandidateJobMatchExists(
    val trackingId: String,
    val createdAt: String,
    val shouldApply: Boolean,
    val shouldApplyMessage: String?,
    val summary: String,
    val recommendations: String
  )

  data class OnCandidateJobMatchNotExists(
    val __typename: String
  )

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * obj() wraps the generated Data adapter so it reads the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = GetJobMatchQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetJobMatchQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Query.type)
      .selections(GetJobMatchQuerySelections.__root)
      .build()

  companion object {
    const val OPERATION_ID: String = "b4f01f99218f756b00ef9120835242bfa30e835acf98e77b1d79fd1e2965effb"

    // ${"$"} puts a literal dollar sign into the text, so the query declares the $jobId variable
    // instead of Kotlin trying to substitute a jobId value.
    val OPERATION_DOCUMENT: String
      get() = "query GetJobMatch(${"$"}jobId: ID!) { jobDetails(id: ${"$"}jobId) { personalised { candidateJobMatch { __typename ... on CandidateJobMatchInProgress { trackingId waitForMs } ... on CandidateJobMatchExists { trackingId createdAt shouldApply shouldApplyMessage summary recommendations } ... on CandidateJobMatchNotExists { __typename } } } } }"

    const val OPERATION_NAME: String = "GetJobMatch"
  }
}
