/*
 * True when this timestamp is less than age milliseconds before now, six hours by default.
 */
package seek.base.configuration.domain.util

import seek.base.common.time.SeekDateTime
import time.toHours

fun SeekDateTime.isWithinAge(age: Long = 6.toHours().toMillis()): Boolean {
    val difference = SeekDateTime.now().millis - millis
    return difference < age
}
