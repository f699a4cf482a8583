/*
 * Holds two text labels, a short one and a long one.
 */
package seek.base.profile.data.aldania

import androidx.annotation.Keep

@Keep
data class SeekDateTime(
    val shortLabel: String,
    val longLabel: String
)
