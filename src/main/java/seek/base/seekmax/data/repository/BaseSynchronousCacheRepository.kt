/*
 * Keeps one cached value per concrete repository class and publishes it to subscribers through a
 * shared flow that replays the latest value. A subscriber arriving while the cache is marked ready
 * triggers a refresh, and every value from the subclass's query is written to the cache and
 * emitted. After a refresh stores data, later subscribers get the replayed value without a new
 * query until the cache is deleted. Auth changes after the first state, and locale changes past
 * the first value, delete the cache and emit the subclass's fetchValue() result.
 */
package seek.base.seekmax.data.repository

import androidx.annotation.VisibleForTesting
import app.refresh.SeekMaxAuthState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flow
import seek.base.common.coroutines.launchSafely
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.common.threading.withSeekDispatcher
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.core.data.cache.Cache
import seek.base.seekmax.domain.usecase.auth.GetSeekMaxAuthProvider

abstract class BaseSynchronousCacheRepository<T>(
    applicationScope: CoroutineScope,
    private val cache: Cache<T>,
    getSeekMaxAuthProvider: GetSeekMaxAuthProvider,
    getAppLocale: GetAppLocale,
    emitDefaultOnInitialization: Boolean = false,
) : Repository<T> {

    /**
     * The cache key is the concrete subclass's simple name, so each subclass reads and writes its
     * own entry.
     */
    private val repositoryName = this::class.java.simpleName

    /**
     * With replay 1 a new subscriber gets the latest value at once, and DROP_OLDEST means emit()
     * never suspends on a full buffer.
     */
    private val events = MutableSharedFlow<T>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    /**
     * True means the next subscriber triggers a refresh; storeCache sets it false and deleteCache
     * sets it back to true.
     */
    private val cacheReady: MutableStateFlow<Boolean> = MutableStateFlow(true)
    /**
     * Its result is emitted when the cache is deleted, and once at start-up if
     * emitDefaultOnInitialization is set.
     */
    protected abstract fun fetchValue(): T

    init {
        // Auth state
        applicationScope.launchSafely {
            withSeekDispatcher {
                // drop(1) skips the first auth state, so only later states can clear the cache.
                getSeekMaxAuthProvider
                    .invoke()
                    .drop(1)
                    .collect { authState ->
                        // Signing in and signing out both clear the cache, so one user's data is
                        // not served to the next.
                        if (authState != SeekMaxAuthState.LoadingAuthState) {
                            deleteCache()
                        }
                    }
            }
        }

        // App Locale
        applicationScope.launchSafely {
            withSeekDispatcher {
                // GetAppLocale gives the current locale only, so no change reaches past drop(1) yet.
                flow { emit(getAppLocale()) }
                    .drop(1)
                    .collect { deleteCache() }
            }
        }

        // initial value
        if (emitDefaultOnInitialization) {
            // Runs asynchronously, so a subscriber may see this value before or after a refresh
            // result.
            applicationScope.launchSafely {
                withSeekDispatcher {
                    events.emit(fetchValue())
                }
            }
        }
    }

    /**
     * Whether the repository may refresh when a subscriber arrives; always true by default.
     */
    open suspend fun canRefresh(): Boolean {
        return withSeekDispatcher {
            true
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    fun loadCache(): T? = cache.get(repositoryName)

    open suspend fun runInScope(
        function: suspend () -> Unit,
    ) {
        function()
    }

    open suspend fun <P : RepositoryParam> runInScopeFor(
        param: P,
        function: suspend () -> Unit,
    ) {
        runInScope(function)
    }

    /**
     * Subclasses must override this or refreshQueryFor, otherwise a refresh fails here.
     */
    open suspend fun refreshQuery(): Flow<T> = withSeekDispatcher {
        throw NotImplementedError("please use refreshQuery that accepts param")
    }

    open suspend fun <P : RepositoryParam> refreshQueryFor(
        param: P,
    ): Flow<T> = withSeekDispatcher {
        // With no override, the param is ignored and the parameterless query runs.
        refreshQuery()
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    suspend fun deleteCache() {
        cache.delete(repositoryName)
        // Emitting fetchValue() after deleting means current subscribers see the reset value
        // instead of stale data.
        events.emit(fetchValue())
        // Sets the flag to true via compare-and-set, so the next subscriber triggers a new fetch.
        do {
            val cacheReady = cacheReady.value
        } while (!this.cacheReady.compareAndSet(cacheReady, true))
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    suspend fun writeCache(data: T) {
        cache.put(repositoryName, data)
        events.emit(data)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    suspend fun storeCache(data: T) {
        writeCache(data)
        // Sets the flag to false after each stored value, so later subscribers reuse the replayed
        // data instead of querying again.
        do {
            val cacheReady = cacheReady.value
        } while (!this.cacheReady.compareAndSet(cacheReady, false))
    }

    final override suspend fun refresh() {
        withSeekDispatcher {
            runInScope {
                // Every value the query emits is stored and published, not just the first.
                refreshQuery()
                    .collect { data ->
                        storeCache(data)
                    }
            }
        }
    }

    final override suspend fun stream(): Flow<T> {
        return withSeekDispatcher {
            events.onSubscription {
                // The refresh runs when a subscriber registers, so its results reach that
                // subscriber after any replayed value.
                if (canRefresh() && cacheReady.value) refresh()
            }
        }
    }

    override suspend fun stream(param: RepositoryParam): Flow<T> {
        return withSeekDispatcher {
            events.onSubscription {
                // Same as the parameterless stream, but the refresh passes param to the query.
                if (canRefresh() && cacheReady.value) refresh(param)
            }
        }
    }

    override suspend fun refresh(param: RepositoryParam) {
        withSeekDispatcher {
            runInScopeFor(param) {
                refreshQueryFor(param)
                    .collect { data ->
                        storeCache(data)
                    }
            }
        }
    }

    companion object
}
