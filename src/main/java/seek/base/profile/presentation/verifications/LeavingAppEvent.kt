package seek.base.profile.presentation.verifications

import java.net.URL
import profile.verifications.VerificationWidgetType

/**
 * What the leave-app prompt for SEEK Pass reports: shown, Continue to its target, or dismissed.
 */
sealed class LeavingAppEvent {
    data class Displayed(val type: VerificationWidgetType) : LeavingAppEvent()
    data class Continue(val url: URL, val type: VerificationWidgetType) : LeavingAppEvent()
    data object Dismissed : LeavingAppEvent()
}
