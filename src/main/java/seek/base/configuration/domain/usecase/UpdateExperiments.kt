package seek.base.configuration.domain.usecase

import seek.base.common.repository.Repository
import seek.base.common.threading.withSeekDispatcher

/**
 * Fetches the experiments the app takes part in again.
 */
class UpdateExperiments(
    private val experimentsRepository: Repository<*>,
) {
    suspend operator fun invoke(): Unit = withSeekDispatcher { experimentsRepository.refresh() }
}
