package time

import java.time.Duration

/**
 * This many hours as a [Duration].
 */
fun Int.toHours(): Duration = Duration.ofHours(toLong())

/**
 * This many seconds as a [Duration].
 */
fun Int.toSeconds(): Duration = Duration.ofSeconds(toLong())
