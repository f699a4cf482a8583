/*
 * Parcelable holder for the call-to-action URL of the identity-verification bottom sheet.
 */
package app.apply.events

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DigitalIdentityVerificationBottomSheetState(
    val ctaUrl: String
) : Parcelable
