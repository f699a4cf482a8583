package seek.base.search.domain.usecase.results

import kotlinx.coroutines.flow.Flow
import seek.base.common.repository.Repository

/**
 * The job counts per classification id of the last refreshed search, as they change.
 */
class GetJobCountsUseCase(
    private val jobCountsRepository: Repository<Map<Int, Int>>,
) {
    suspend operator fun invoke(): Flow<Map<Int, Int>> = jobCountsRepository.stream()
}
