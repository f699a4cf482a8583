package seek.braid.compose.extensions

import datetime.BraidToday
import java.time.LocalDate

/**
 * Today's date in the device's time zone.
 */
fun BraidToday.local(): LocalDate = LocalDate.now()
