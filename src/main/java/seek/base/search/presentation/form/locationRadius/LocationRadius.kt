/*
 * Holds one radius option: its numeric value, two display labels, and whether it is currently
 * selected.
 */
package seek.base.search.presentation.form.locationRadius

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationRadius(
    val value: Float,
    val longLabel: String,
    val shortLabel: String,
    val isSelected: Boolean = false,
) : Parcelable
