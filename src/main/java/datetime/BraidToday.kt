package datetime

/**
 * Today's date as the date pickers read it (see seek.braid.compose.extensions.local).
 */
object BraidToday
