/*
 * Adapts cache entries to the repository's TimestampedData type; the nullable variant passes a
 * null entry through as null.
 */
package seek.base.core.data.cache

import seek.base.common.repository.TimestampedData
import seek.base.common.time.SeekDateTime

/**
 * The entry's timestamp becomes the data's SeekDateTime timestamp.
 */
internal fun <T : Any> CacheEntry<T>.toTimestampedData(): TimestampedData<T> {
    return TimestampedData(
        data = data,
        timestamp = SeekDateTime(timestamp)
    )
}

internal fun <T : Any> CacheEntry<T>?.toTimestampedDataNullable(): TimestampedData<T>? {
    return this?.toTimestampedData()
}
