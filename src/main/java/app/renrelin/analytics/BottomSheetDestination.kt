/*
 * Lists the bottom sheets that can be tracked, each a parcelable singleton whose label is fixed at
 * construction.
 */
package app.renrelin.analytics

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Sealed, so a `when` over these sheets can be exhaustive without an else branch.
 */
@Parcelize
sealed class BottomSheetDestination(val trackingValue: String) : Parcelable {
    @Parcelize
    data object QuizCertificationBottomSheet
            : BottomSheetDestination(trackingValue = "Amazing job, just one more step!")

    @Parcelize
    data object CertificationBottomSheet
            : BottomSheetDestination(trackingValue = "You earned the certificate!")

    @Parcelize
    data object UpdatePersonalDetailsBottomSheet
            : BottomSheetDestination(trackingValue = "Update your name before continuing")
}
