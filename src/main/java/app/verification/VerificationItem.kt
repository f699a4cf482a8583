/*
 * A parcelable sealed model of a verification the user can open; both variants carry a URL and a
 * country label.
 */
package app.verification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class VerificationItem: Parcelable {

    abstract val verificationURL: String

    @Parcelize
    data class RightToWork(
        override val verificationURL: String,
        val countryLabel: String
    ) : VerificationItem()

    @Parcelize
    data class DigitalIdentity(
        override val verificationURL: String,
        val countryLabel: String
    ) : VerificationItem()

}
