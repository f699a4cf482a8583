/*
 * Pairs a value of any type with a SeekDateTime timestamp.
 */
package seek.base.common.repository

import seek.base.common.time.SeekDateTime

data class TimestampedData<T>(
    val data: T,
    val timestamp: SeekDateTime,
)
