package yours

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The verifications screen's "your verifications" tab: the verified sections, as summarised.
 */
@Parcelize
data class YourVerifications(val summary: VerifiedList) : Parcelable

/**
 * The verified credentials by section.
 */
@Parcelize
data class VerifiedList(val sections: List<VerificationSummarySection>) : Parcelable
