/*
 * Gets a job total from the count repository. The search params are turned into a map and wrapped
 * as a map parameter.
 */
package seek.base.search.domain.usecase.results

import seek.base.common.repository.Repository
import seek.base.common.repository.toMapParam
import seek.base.search.domain.model.results.SearchParamsDomainModel

/**
 * How many jobs the given search params find.
 */
class GetJobCountUseCase(
    private val jobCountRepository: Repository<Int>,
) {
    suspend operator fun invoke(searchParams: SearchParamsDomainModel): Int =
        jobCountRepository.get(searchParams.toMap().toMapParam())
}
