/*
 * Exposes the SeekMax profile as a stream by returning the profile repository's stream, with the
 * call wrapped in withSeekDispatcher.
 */
package seek.base.seekmax.domain.usecase

import kotlinx.coroutines.flow.Flow
import seek.base.core.data.DataResult
import seek.base.common.repository.Repository
import seek.base.common.threading.withSeekDispatcher
import seek.base.seekmax.domain.model.SeekMaxProfile
import usecase.StreamUseCase

class GetSeekMaxProfileInfo(
    private val seekMaxProfileRepository: Repository<DataResult<SeekMaxProfile>>,
) : StreamUseCase<DataResult<SeekMaxProfile>> {
    /**
     * Each repository emission reaches the caller unchanged.
     */
    override suspend fun stream(): Flow<DataResult<SeekMaxProfile>> =
        withSeekDispatcher { seekMaxProfileRepository.stream() }
}
