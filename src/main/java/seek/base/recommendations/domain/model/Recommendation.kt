/*
 * Data class that serves as a JobListingDomainModel through its job snippet and metadata map, and
 * also holds an optional click URL, an integer order and a service token.
 */
package seek.base.recommendations.domain.model

import java.net.URL

import seek.base.jobs.domain.model.JobListingDomainModel
import seek.base.jobs.domain.model.JobSnippetDomainModel

data class Recommendation(
    val onClickLink: URL?,
    val order: Int,
    override val jobSnippet: JobSnippetDomainModel,
    override val solMetaData: Map<String, Any>,
    val serviceToken: String
) : JobListingDomainModel
