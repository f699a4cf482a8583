/*
 * Extension properties turn integer counts into TimeSpan values, for example 5.MINUTES or 2.DAYS,
 * widening Int to Long first; toSeconds does the same for a Long count of seconds.
 */
package app.time

val Int.DAYS: TimeSpan
    get() = TimeSpan.ofDays(this.toLong())

val Int.HOURS: TimeSpan
    get() = TimeSpan.ofHours(this.toLong())

val Int.MILLISECONDS: TimeSpan
    get() = TimeSpan.ofMillis(this.toLong())

val Long.MILLISECONDS: TimeSpan
    get() = TimeSpan.ofMillis(this)

val Int.MINUTES: TimeSpan
    get() = TimeSpan.ofMinutes(this.toLong())

val Int.SECONDS: TimeSpan
    get() = TimeSpan.ofSeconds(this.toLong())

/**
 * [seconds] as a [TimeSpan].
 */
fun toSeconds(seconds: Long): TimeSpan = TimeSpan.ofSeconds(seconds)
