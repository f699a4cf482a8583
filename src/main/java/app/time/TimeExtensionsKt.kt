/*
 * Measure elapsed time from a start instant to this timestamp, clamping negative results to zero;
 * secondsSince truncates, so 1999 ms gives 1 second.
 */
package app.time

import java.util.concurrent.TimeUnit

import seek.base.common.time.MillisecondTimestamp

fun MillisecondTimestamp.millisSince(startTimeMillis: Long): Long {
    val elapsed = millis - startTimeMillis
    return if (elapsed < 0) 0L else elapsed
}

fun MillisecondTimestamp.secondsSince(startTimeMillis: Long): Long {
    val elapsed = millis - startTimeMillis
    if (elapsed < 0) {
        return 0L
    }
    return TimeUnit.MILLISECONDS.toSeconds(elapsed)
}
