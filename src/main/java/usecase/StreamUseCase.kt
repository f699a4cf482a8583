package usecase

import kotlinx.coroutines.flow.Flow
import seek.base.common.repository.RepositoryParam

/**
 * A use case whose answer is a stream; the use case overrides whichever form its callers use.
 */
interface StreamUseCase<T> {
    suspend fun stream(): Flow<T> = throw NotImplementedError("stream is not implemented")

    suspend fun stream(param: RepositoryParam): Flow<T> = throw NotImplementedError("stream(param) is not implemented")
}
