/*
 * Pairs search parameters with the filter origin for a job-count request.
 */
package seek.base.search.domain.model

import seek.base.search.domain.model.results.SearchParamsDomainModel

data class JobCountsRequestDomainModel(
    val searchParamsDomainModel: SearchParamsDomainModel,
    val origin: SearchFormFilterOrigin
)
