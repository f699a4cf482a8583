package seek.base.search.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.JobSearchV7QueryInput
import seek.base.graphql.data.type.Query
import seek.base.search.data.graphql.adapter.JobSearchNewSchemaQuery_ResponseAdapter
import seek.base.search.data.graphql.adapter.JobSearchNewSchemaQuery_VariablesAdapter
import seek.base.search.data.graphql.selections.JobSearchNewSchemaQuerySelections

/**
 * Each property is written out by the variables adapter as a query variable; locale, timezone and
 * zone are typed Any, so their JSON form is left to that adapter.
 */
data class JobSearchNewSchemaQuery(
    val params: JobSearchV7QueryInput,
    val locale: Any,
    val timezone: Any,
    val zone: Any,
) : seek.base.graphql.data.type.Query<JobSearchNewSchemaQuery.Data> {
    companion object {
        /**
         * Returned from id(); Apollo can send this in place of the full query text, so it must
         * change whenever the query text changes.
         */
        const val OPERATION_ID: String = "3095df86cf3d9eba4b8566f9ee385c7e60bec672af7f66a23b3f8b747c391843"

        const val OPERATION_NAME: String = "JobSearchNewSchema"
    }

    /**
     * obj() wraps the generated Data adapter so it reads the response's data object.
     */
    override fun adapter(): Adapter<Data> = JobSearchNewSchemaQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * Root field named "data" on the Query type, carrying the generated selection set used to
     * parse the response.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
    .selections(JobSearchNewSchemaQuerySelections.__root)
    .build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        JobSearchNewSchemaQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class AdType(
        val sourceId: String,
    )

    data class Advertiser(
        val id: String,
        val name: String,
    )

    data class Branding(
        val sourceId: String,
    )

    data class CanonicalV1(
        val text: String?,
        val where: List<Where>?,
    )

    data class Category(
        val id: String,
        val label: String,
    )

    data class CategoryV1(
        val id: String,
        val label: Label1?,
        val count: Int,
    )

    data class Activity(
        val visitedApplicationSite: VisitedApplicationSite?,
        val applicationEnds: ApplicationEnds?,
        val applicationStarts: ApplicationStarts?,
        val impressions: Impressions?,
        val jobDetails: JobDetails?,
    )

    data class ApplicationEnds(
        val count: Int,
        val mostRecent: MostRecent1?,
    )

    data class ApplicationStarts(
        val count: Int,
        val mostRecent: MostRecent2?,
    )

}
