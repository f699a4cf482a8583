/*
 * Holds a short and a long label together as one Serializable data value.
 */
package seek.base.profile.domain.model.aldania

import java.io.Serializable

data class SeekDateTime(
    val shortLabel: String,
    val longLabel: String
) : Serializable
