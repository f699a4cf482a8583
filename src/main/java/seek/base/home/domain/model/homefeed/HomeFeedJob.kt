/*
 * Bundles a job snippet with its metadata map and service token for the home feed.
 */
package seek.base.home.domain.model.homefeed

import seek.base.jobs.domain.model.JobSnippetDomainModel

data class HomeFeedJob(
    val jobSnippet: JobSnippetDomainModel,
    val solMetaData: Map<String, Any>,
    val serviceToken: String
)
