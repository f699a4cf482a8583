/*
 * Parcelable state for the verifications section of the profile landing page. It holds counts, an
 * optional nudge, the user's own and available verifications, and an optional pending dialog.
 */
package seek.base.profile.presentation.views

import android.os.Parcelable
import available.AvailableUiState
import available.Nudge
import kotlinx.parcelize.Parcelize
import yours.YourVerifications

@Parcelize
data class VerificationsLandingUiState(
    val verifiedCount: Int,
    val countExpiredAndExpiringSoon: Int,
    val hasVerifications: Boolean,
    val verificationNudge: Nudge?,
    val yourVerifications: YourVerifications?,
    val availableVerifications: AvailableUiState?,
    val verificationsShowDialog: VerificationsShowDialog? = null,
) : Parcelable
