/*
 * Parcelable request to show a dialog loading a URL, tagged with a widget type for tracking.
 */
package seek.base.profile.presentation.views

import android.os.Parcelable
import java.net.URL
import kotlinx.parcelize.Parcelize
import profile.verifications.VerificationWidgetType

@Parcelize
data class VerificationsShowDialog(
    val url: URL,
    val trackingWidgetType: VerificationWidgetType,
) : Parcelable
