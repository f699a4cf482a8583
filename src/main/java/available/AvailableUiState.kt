/*
 * Parcelable top-level state that holds the list of available sections and one nudge.
 */
package available

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AvailableUiState(
    val sections: List<AvailableSectionUiState>,
    val nudge: Nudge
) : Parcelable
