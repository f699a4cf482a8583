package time

import java.time.Duration

/**
 * This many hours as a [Duration].
 */
fun Int.toHours(): Duration = Duration.ofHours(toLong())
