/*
 * Parcelable state for one available item, carrying a nudge and an expiry status that may be null.
 */
package available

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import seek.base.profile.domain.model.verification.ExpiryStatus

@Parcelize
data class AvailableItemUiState(
    val label: String,
    val trackingType: String,
    val nudge: Nudge,
    val expiryStatus: ExpiryStatus?
) : Parcelable
