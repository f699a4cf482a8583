/*
 * Lists the verification widget variants as a sealed hierarchy that can be parcelled, each
 * carrying an optional label that the trackers send as the event's type value.
 */
package profile.verifications

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class VerificationWidgetType private constructor(open val label: String?) :
    Parcelable {

    @Parcelize
    data object AddNudge : VerificationWidgetType("verifications")

    @Parcelize
    data object RightToWorkNudge : VerificationWidgetType("rightToWork")

    @Parcelize
    data object WorkplaceNudge : VerificationWidgetType("workplace")

    @Parcelize
    data object IdentityNudge : VerificationWidgetType("identity")

    @Parcelize
    data object EducationNudge : VerificationWidgetType("education")

    /**
     * This is the only variant whose label is chosen at runtime, so two licence nudges with
     * different labels are not equal.
     */
    @Parcelize
    data class LicenceNudge(override val label: String) : VerificationWidgetType(label)

    // The overview card carries no tracking label.
    @Parcelize
    data object ViewCard : VerificationWidgetType(null)
}
