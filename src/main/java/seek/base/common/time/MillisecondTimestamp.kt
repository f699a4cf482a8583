package seek.base.common.time

/**
 * A point in time as milliseconds since the epoch.
 */
data class MillisecondTimestamp(val millis: Long)
