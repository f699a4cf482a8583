/*
 * Parcelable UI state for an available item's badge: a string resource label and a badge tone.
 */
package available

import android.os.Parcelable

import androidx.annotation.StringRes

import kotlinx.parcelize.Parcelize

import seek.braid.compose.components.BadgeTone

@Parcelize
data class AvailableItemBadgeUiState(
    @StringRes val labelRes: Int,
    val tone: BadgeTone
) : Parcelable
