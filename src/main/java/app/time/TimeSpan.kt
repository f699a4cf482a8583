/*
 * Wraps a Joda-Time Duration as an immutable span, built through the factory methods or from two
 * SeekDateTime instants as end minus start, which can be negative. days and seconds use Joda's
 * standard units and truncate, so 129 600 000 ms gives 1 day and 129 600 seconds.
 */
package app.time

import org.joda.time.Duration

import seek.base.common.time.SeekDateTime

class TimeSpan private constructor(private val duration: Duration) {

    constructor(start: SeekDateTime, end: SeekDateTime) : this(Duration(start.millis, end.millis))

    val days: Long
        get() = duration.standardDays

    val millis: Long
        get() = duration.millis

    val seconds: Long
        get() = duration.standardSeconds

    /**
     * Spans are equal when their millisecond lengths match, however they were built, so
     * ofMinutes(1) equals ofSeconds(60).
     */
    override fun equals(other: Any?): Boolean {
        return other is TimeSpan && millis == other.millis
    }

    override fun hashCode(): Int {
        return duration.hashCode()
    }

    companion object Factory {
        fun ofDays(numDays: Long): TimeSpan {
            return TimeSpan(Duration.standardDays(numDays))
        }

        fun ofHours(numHours: Long): TimeSpan {
            return TimeSpan(Duration.standardHours(numHours))
        }

        fun ofMillis(numMillis: Long): TimeSpan {
            return TimeSpan(Duration(numMillis))
        }

        fun ofMinutes(numMinutes: Long): TimeSpan {
            return TimeSpan(Duration.standardMinutes(numMinutes))
        }

        fun ofSeconds(numSeconds: Long): TimeSpan {
            return TimeSpan(Duration.standardSeconds(numSeconds))
        }
    }
}
