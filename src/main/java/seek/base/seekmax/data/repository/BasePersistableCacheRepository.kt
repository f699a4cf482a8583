package seek.base.seekmax.data.repository

import androidx.annotation.VisibleForTesting

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

import seek.base.common.coroutines.launchSafely
import seek.base.common.domain.coroutines.flowOnData
import seek.base.common.repository.RepositoryParam
import seek.base.common.threading.withSeekDispatcher
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.core.data.cache.Cache
import seek.base.core.data.cache.CachePersister
import seek.base.core.data.repository.PersistableRepository
import seek.base.seekmax.domain.usecase.auth.GetSeekMaxAuthProvider

import auth.isLoggedOut

abstract class BasePersistableCacheRepository<DomainType, DataType>(
    applicationScope: CoroutineScope,
    cache: Cache<DataType>,
    cachePersister: CachePersister<DataType>,
    getSeekMaxAuthProvider: GetSeekMaxAuthProvider,
    getAppLocale: GetAppLocale,
) : PersistableRepository<DomainType, DataType>(cache, cachePersister) {

    /**
     * Starts true so the first cache emission seen by stream triggers a refresh.
     */
    private val needsRefresh = MutableStateFlow(true)

    // Clear the cache on auth provider and app locale updates, so data from the previous state is not served.
    init {
        applicationScope.launchSafely {
            withSeekDispatcher {
                // drop(1) ignores the current auth state when collection starts, so only later
                // updates that report logged out delete the cache.
                getSeekMaxAuthProvider().drop(1).collect { authState ->
                    if (authState.isLoggedOut) {
                        deleteCache()
                    }
                }
            }
        }
        applicationScope.launchSafely {
            withSeekDispatcher {
                flow { emit(getAppLocale()) }.drop(1).collect {
                    deleteCache()
                }
            }
        }
    }

    /**
     * Override to implement logic to check if refresh can be run
     */
    open suspend fun canRefresh(): Boolean = withSeekDispatcher { true }
    /**
     * Defaults to the parameterless check, so subclasses overriding only canRefresh also gate
     * stream(param).
     */
    open suspend fun <P : RepositoryParam> canRefreshFor(param: P): Boolean = withSeekDispatcher { canRefresh() }

    /**
     * Override to wrap code to be executed during refresh
     */
    open suspend fun runWhileRefreshing(function: suspend () -> Unit) {
        function()
    }

    open suspend fun <P : RepositoryParam> runWhileRefreshingFor(param: P, function: suspend () -> Unit) {
        runWhileRefreshing(function)
    }

    /**
     * Override to implement the refresh query
     */
    open suspend fun refreshQuery(): Flow<DataType> {
        // With this default, refresh() throws unless a subclass overrides refreshQuery, because
        // only the param path has another query source.
        withSeekDispatcher<Nothing> {
            throw NotImplementedError("please use refreshQuery that accepts param")
        }
    }
    /**
     * The default ignores param and reuses the parameterless query, so overriding refreshQuery is
     * enough for both paths.
     */
    open suspend fun <P : RepositoryParam> readCacheFlowFor(param: P): Flow<DataType> = withSeekDispatcher { refreshQuery() }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    suspend fun deleteCache() {
        clearCache()
        // Setting the flag again makes the next cache emission seen by any stream start a new
        // refresh.
        needsRefresh.value = true
    }

    protected abstract fun cacheKey(): String

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    fun persistData(data: DataType) {
        put(cacheKey(), data)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun storeRefreshedData(data: DataType) {
        persistData(data)
        // Clearing the flag after each stored item stops stream's onEach from refreshing again
        // when the put is re-emitted through observe.
        needsRefresh.value = false
    }

    abstract suspend fun toDomain(cache: DataType): DomainType

    /**
     * The transaction spans the whole collection, and every item the query emits is stored in turn
     * under the same cacheKey().
     */
    final override suspend fun refresh() = transaction {
        runWhileRefreshing {
            refreshQuery()
                .collect {
                    storeRefreshedData(it)
                }
        }
    }

    final override suspend fun stream(): Flow<DomainType> = createFlow {
        observe(cacheKey())
            .onEach {
                // The refresh runs inside onEach, so the emission that triggered it still passes
                // downstream. For example, a first null emission with the flag true runs refresh,
                // which stores data and clears the flag. filterNotNull then drops the null, and
                // the stored data arrives as a new emission without a second refresh.
                if (canRefresh() && needsRefresh.value) {
                    refresh()
                }
            }
            .filterNotNull()
            .map { toDomain(it) }
            .flowOnData()
    }

    final override suspend fun stream(param: RepositoryParam): Flow<DomainType> = createFlow {
        observe(cacheKey())
            .onEach {
                // This matches stream() but is gated by canRefreshFor(param) and refreshes with
                // param. needsRefresh is shared, so a refresh for any param clears it for all
                // streams.
                if (canRefreshFor(param) && needsRefresh.value) {
                    refresh(param)
                }
            }
            .filterNotNull()
            .map { toDomain(it) }
            .flowOnData()
    }

    final override suspend fun refresh(param: RepositoryParam) = transaction {
        // runWhileRefreshingFor defaults to runWhileRefreshing, so a subclass that overrides only
        // the parameterless wrapper applies it here too.
        runWhileRefreshingFor(param) {
            readCacheFlowFor(param)
                .collect {
                    storeRefreshedData(it)
                }
        }
    }
}
