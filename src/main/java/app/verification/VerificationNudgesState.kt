/*
 * Parcelable state holding at most one verification nudge, or null when there is none.
 */
package app.verification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.apply.domain.model.VerificationNudge

@Parcelize
data class VerificationNudgesState(
    val verificationNudge: VerificationNudge?
) : Parcelable
