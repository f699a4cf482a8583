package seek.base.search.data.graphql

import com.apollographql.apollo3.api.Query
import kotlinx.serialization.json.JsonElement
import seek.base.graphql.data.type.JobSearchV7AdDisplay

class JobSearchNewSchemaQuery : Query<JobSearchNewSchemaQuery.Data> {

    /**
     * createdAt and salaryMin are Any?, so nothing here fixes their runtime type.
     */
    data class Filter2(
        val category: List<String>?,
        val createdAt: Any?,
        val organisationId: List<String>?,
        val organisationName: List<String>?,
        val newSince: Int?,
        val salaryMin: Any?,
        val workArrangement: List<Any>?,
    )

    data class Impressions(
        val count: Int,
        val mostRecent: MostRecent3?,
    )

    data class International(
        val completions: List<Completion1>,
        val sequence: Int?,
    )

    /**
     * Only id is non-null, so every other field may be missing. solMetadata stays an untyped
     * JsonElement, so its shape is never checked here.
     */
    data class Job(
        val id: String,
        val title: String?,
        val abstract: String?,
        val adDisplay: JobSearchV7AdDisplay?,
        val advertiser: Advertiser?,
        val employer: Employer?,
        val categories: List<Category>?,
        val location: Location?,
        val cjs: Cjs?,
        val createdAt: CreatedAt?,
        val salary: Salary1?,
        val solMetadata: JsonElement?,
        val tags: List<String>?,
        val url: String?,
        val workArrangements: List<WorkArrangement>?,
        val activity: Activity?,
    )

    data class JobDetails(
        val count: Int,
        val mostRecent: MostRecent4?,
    )

    /**
     * Each section is nullable and may be absent independently of the others.
     */
    data class JobSearchV7(
        val results: Results?,
        val enrichment: Enrichment?,
        val context: Context?,
        val metadata: Metadata?,
    )
}
