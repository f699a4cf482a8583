package seek.base.profileshared.presentation.tracking

/**
 * Merges an event's tracking context with its own [entries]; an entry replaces a value under the
 * same key, and null values are kept.
 */
object TrackingDataMerger {
    fun merge(base: Map<String, Any?>, vararg entries: Pair<String, Any?>): Map<String, Any?> = base.build(*entries)
}
