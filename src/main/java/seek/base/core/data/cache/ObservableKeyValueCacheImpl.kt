/*
 * Entries sit in one immutable map inside a StateFlow, so every write swaps in a new map and
 * per-key observers recompute from it. Each change is published twice, as the latest value for
 * observeAllState and as an event for observeAll. Freshness is checked only on reads, so expired
 * entries stay in the map until they are overwritten, deleted or cleared.
 */
package seek.base.core.data.cache

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import seek.base.common.time.TimeProvider
import stream.ObservableStream

/**
 * An in-memory [ObservableKeyValueCache]. Entries older than [timeoutMillis] (when it is above 0)
 * or older than a read's minTimestamp count as missing. Every put and removal is sent to
 * [observeAll] as the key with its new entry (data null once removed).
 */
open class ObservableKeyValueCacheImpl<T>(
    private val timeProvider: TimeProvider = TimeProvider(),
    private val timeoutMillis: Long = 0L,
) : ObservableKeyValueCache<T> {

    private val entries = MutableStateFlow<Map<String, CacheEntry<T>>>(emptyMap())
    /**
     * changes holds only the newest change, so observeAllState collectors can miss intermediate
     * ones.
     */
    private val changes = MutableStateFlow<Pair<String, CacheEntry<T?>>?>(null)
    /**
     * The unlimited buffer means tryEmit never fails, and replay = 1 gives each new collector the
     * last change.
     */
    private val changeEvents = MutableSharedFlow<Pair<String, CacheEntry<T?>>>(replay = 1, extraBufferCapacity = Channel.UNLIMITED)

    private fun publish(change: Pair<String, CacheEntry<T?>>) {
        changes.value = change
        changeEvents.tryEmit(change)
    }

    private fun now(): Long = timeProvider.now().millis

    /**
     * An entry must be at least as new as minTimestamp and, with a positive timeout, no older than
     * timeoutMillis. For example, with a timeout of 1000, an entry stored at 5000 and read at 6200
     * is 1200 old, so it counts as missing.
     */
    private fun CacheEntry<T>?.valid(minTimestamp: Long = 0L): CacheEntry<T>? =
        this?.takeIf { it.timestamp >= minTimestamp && (timeoutMillis <= 0L || now() - it.timestamp <= timeoutMillis) }

    override fun put(key: String, data: T): Boolean = putWithTimestamp(key, data, now())

    override fun putWithTimestamp(key: String, data: T, timestamp: Long): Boolean {
        val entry = CacheEntry(data, timestamp)
        entries.update { it + (key to entry) }
        publish(key to CacheEntry<T?>(data, timestamp))
        return true
    }

    override fun observe(key: String): Flow<T?> = observeEntry(key).map { it?.data }.distinctUntilChanged()

    /**
     * Freshness is checked again only when the map changes, so an entry that expires while the map
     * stays unchanged remains the last value emitted.
     */
    override fun observeEntry(key: String): Flow<CacheEntry<T>?> =
        entries.map { it[key].valid() }.distinctUntilChanged()

    override fun observeAll(): Flow<Pair<String, CacheEntry<T?>>> = changeEvents

    override fun observeAllState(): ObservableStream<Pair<String, CacheEntry<T?>>?> = ObservableStream(changes)

    override fun getOrPut(key: String, defaultData: T, minTimestamp: Long): T =
        getEntryOrPut(key, defaultData, minTimestamp).data

    /**
     * The stored entry when it is fresh enough, else [defaultData] stored now and returned.
     */
    open fun getEntryOrPut(key: String, defaultData: T, minTimestamp: Long): CacheEntry<T> =
        entries.value[key].valid(minTimestamp) ?: run {
            putWithTimestamp(key, defaultData, now())
            // The default is stored with the current time and read back from the map, so the
            // returned entry is the one stored.
            entries.value.getValue(key)
        }

    override fun getEntry(key: String): CacheEntry<T?>? = entries.value[key].valid()?.let { CacheEntry(it.data, it.timestamp) }

    override fun get(key: String): T? = getEntry(key)?.data

    override fun remove(key: String) {
        delete(key)
    }

    override fun delete(key: String): Boolean {
        var removed = false
        // update may rerun this lambda when writes contend, and its last run sets removed. A
        // removal is published only when the key was present.
        entries.update {
            removed = key in it
            it - key
        }
        if (removed) publish(key to CacheEntry(null, now()))
        return removed
    }

    override fun clear() {
        val keys = entries.value.keys
        // The map is emptied before anything is published, so observers react to each removal with
        // the key already gone. Each former key gets its own event stamped with now().
        entries.value = emptyMap()
        keys.forEach { publish(it to CacheEntry(null, now())) }
    }
}
