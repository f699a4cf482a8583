package seek.base.common.utils

import au.com.branonex.eventcatalogue.events.Zone

/**
 * Maps the app country's zone name (e.g. "anz-1") to the event catalogue's zone; null for a zone
 * the catalogue doesn't list.
 */
object ZoneMapper {
    fun toEventZone(seekZone: String): Zone? = Zone.entries.find { it.value == seekZone }
}
