package seek.base.configuration.domain.usecase

import kotlinx.coroutines.flow.Flow
import seek.base.common.repository.Repository
import seek.base.configuration.domain.model.AgeSignalResult

/**
 * What the store's age signals say about the user.
 */
class GetAgeSignals(
    private val ageSignalsRepository: Repository<AgeSignalResult>,
) {
    operator fun invoke(): Flow<AgeSignalResult> = ageSignalsRepository.getFlow()
}
