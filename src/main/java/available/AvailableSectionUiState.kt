/*
 * Parcelable state for a labelled section that groups available items, together with a pending
 * count.
 */
package available

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AvailableSectionUiState(
    val label: String,
    val items: List<AvailableItemUiState>,
    val pendingCount: Int
) : Parcelable
