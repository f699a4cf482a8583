/*
 * Describes a screen's density and pixel size; density, height and width must be present when
 * decoding, while the physical dimensions may be absent and default to null.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Serialized and printed under the catalogue's type name "Screen"
@Serializable
@SerialName("au.com.branonex.eventcatalogue.events.Screen")
data class Screen2 (
    val density : Double,
    val height : Long,
    val physicalHeight : Long? = null,
    val physicalWidth : Long? = null,
    val width : Long
) {
    /**
     * Absent physical sizes print as the text null.
     */
    override fun toString(): String =
        "Screen(density=$density, height=$height, physicalHeight=$physicalHeight, physicalWidth=$physicalWidth, width=$width)"
}
