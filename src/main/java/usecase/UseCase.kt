package usecase

import kotlinx.coroutines.flow.Flow
import seek.base.common.repository.RepositoryParam

/**
 * A domain use case producing T. Each use case overrides the entry points it serves: a one-off
 * [perform], or a [stream] with or without a repository param. Calling one it does not serve
 * throws [UnsupportedOperationException].
 */
interface UseCase<T> {

    suspend fun perform(): T = throw UnsupportedOperationException("${this::class.simpleName} does not perform")

    suspend fun stream(): Flow<T> = throw UnsupportedOperationException("${this::class.simpleName} does not stream")

    suspend fun <P : RepositoryParam> stream(param: P): Flow<T> =
        throw UnsupportedOperationException("${this::class.simpleName} does not stream by param")
}
