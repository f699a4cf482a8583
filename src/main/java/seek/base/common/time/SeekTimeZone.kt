/*
 * Names a time zone by ID. It provides a UTC constant, reads the JVM default zone, and sets Joda's
 * default zone.
 */
package seek.base.common.time

import java.util.TimeZone
import org.joda.time.DateTimeZone
import seek.base.common.utils.ErrorLogger

data class SeekTimeZone(val id: String) {
    companion object {
        val UTC = SeekTimeZone("UTC")

        val utc: SeekTimeZone
            get() = UTC

        fun systemDefault(): SeekTimeZone {
            return try {
                SeekTimeZone(id = TimeZone.getDefault().id)
            } catch (e: IllegalArgumentException) {
                ErrorLogger.logNonFatal(e)
                utc
            }
        }

        /**
         * Changes the zone that SeekDateTime.now() and its millis constructor use. Any ID that
         * Joda does not recognise throws.
         */
        fun setDefault(zone: SeekTimeZone) {
            DateTimeZone.setDefault(DateTimeZone.forID(zone.id))
        }
    }
}
