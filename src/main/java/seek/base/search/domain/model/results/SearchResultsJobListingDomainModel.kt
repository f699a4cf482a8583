package seek.base.search.domain.model.results

import seek.base.jobs.domain.model.JobListingDomainModel
import seek.base.jobs.domain.model.JobSnippetDomainModel
import seek.base.jobs.domain.model.JobType

/**
 * A job in the search results: its snippet, the search's metadata for it, its logo and its ad
 * product; premium jobs get no date header.
 */
data class SearchResultsJobListingDomainModel(
    override val jobSnippet: JobSnippetDomainModel,
    override val solMetaData: Map<String, Any>,
    val logo: String?,
    val jobType: JobType,
) : JobListingDomainModel {
    val isPremium: Boolean get() = jobType == JobType.Premium
}
