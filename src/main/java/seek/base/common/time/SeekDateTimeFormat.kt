/*
 * The pattern, zone and locale used to parse or print dates.
 */
package seek.base.common.time

import java.util.Locale

data class SeekDateTimeFormat(
    val format: String,
    val timeZone: SeekTimeZone = SeekTimeZone.utc,
    val locale: Locale = Locale.getDefault()
)
