/*
 * Gives every data source one common set of entry points: one-shot reads, flows, refreshes, a
 * fire-and-forget action and a cache clear, most in a plain form and a RepositoryParam form. Each
 * is a separate default, so an implementation overrides just the forms its callers use.
 */
package seek.base.common.repository

import kotlinx.coroutines.flow.Flow

/**
 * A source of TYPE. Each default throws NotImplementedError, so implementations override the
 * methods their callers use.
 */
interface Repository<TYPE> {

    /**
     * get() and get(param) are separate defaults, so overriding one leaves the other throwing.
     */
    suspend fun get(): TYPE = throw NotImplementedError("get is not implemented")

    suspend fun get(param: RepositoryParam): TYPE = throw NotImplementedError("get(param) is not implemented")

    suspend fun stream(): Flow<TYPE> = throw NotImplementedError("stream is not implemented")

    suspend fun stream(param: RepositoryParam): Flow<TYPE> =
        throw NotImplementedError("stream(param) is not implemented")

    /**
     * Not suspending, unlike stream(), so it can be called outside a coroutine and only does work
     * when the flow is collected.
     */
    fun streamFlow(): Flow<TYPE> = throw NotImplementedError("streamFlow is not implemented")

    fun getFlow(): Flow<TYPE> = throw NotImplementedError("getFlow is not implemented")

    fun getFlow(param: RepositoryParam): Flow<TYPE> = throw NotImplementedError("getFlow(param) is not implemented")

    /**
     * Returns Unit, so whatever a refresh loads must reach callers through the get or flow
     * methods.
     */
    suspend fun refresh(): Unit = throw NotImplementedError("refresh is not implemented")

    suspend fun refresh(param: RepositoryParam): Unit = throw NotImplementedError("refresh(param) is not implemented")

    suspend fun perform(): Unit = throw NotImplementedError("perform is not implemented")

    suspend fun clearCache(): Unit = throw NotImplementedError("clearCache is not implemented")
}
