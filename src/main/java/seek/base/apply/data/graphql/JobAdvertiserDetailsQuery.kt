/*
 * Defines an Apollo Kotlin GraphQL query that fetches one job's title, advertiser and location
 * label. The constructor holds the jobId and locale variables, which the variables adapter writes
 * out. The response adapter reads the reply into the nested Data, JobDetails, Job, Advertiser and
 * Location classes, and rootField attaches the generated selections to the schema's Query type.
 */
package seek.base.apply.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import seek.base.apply.data.graphql.adapter.JobAdvertiserDetailsQuery_ResponseAdapter
import seek.base.apply.data.graphql.adapter.JobAdvertiserDetailsQuery_VariablesAdapter
import seek.base.apply.data.graphql.selections.JobAdvertiserDetailsQuerySelections
import com.apollographql.apollo3.api.Query

data class JobAdvertiserDetailsQuery(
  val jobId: String,
  val locale: Any
) : Query<JobAdvertiserDetailsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    JobAdvertiserDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      JobAdvertiserDetailsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", seek.base.graphql.data.type.Query.type)
          .selections(JobAdvertiserDetailsQuerySelections.__root)
          .build()

  data class Data(
    val jobDetails: JobDetails?
  ) : Query.Data

  data class JobDetails(
    val job: Job
  )

  data class Job(
    val id: String,
    val jobTitle: String,
    val advertiser: Advertiser,
    val location: Location
  )

  data class Advertiser(
    val id: String,
    val name: String
  )

  data class Location(
    val label: String
  )

  companion object {
    const val OPERATION_ID: String = "687eeb8d5f4d5a4169c0697281c46446df9327a666572f7a312bc18f2cb327a3"

    val OPERATION_DOCUMENT: String
      get() = "query JobAdvertiserDetails(${'$'}jobId: ID!, ${'$'}locale: Locale!) { jobDetails(id: ${'$'}jobId) { job { id jobTitle: title advertiser { id name(locale: ${'$'}locale) } location { label(locale: ${'$'}locale, type: LONG) } } } }"

    const val OPERATION_NAME: String = "JobAdvertiserDetails"
  }
}
