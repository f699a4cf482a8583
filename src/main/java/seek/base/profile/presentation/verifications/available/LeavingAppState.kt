package seek.base.profile.presentation.verifications.available

import java.net.URL
import profile.verifications.VerificationWidgetType
import seek.base.profile.presentation.views.VerificationsShowDialog

/**
 * What the leave-app prompt for SEEK Pass shows from: the verifications section's pending dialog.
 */
typealias LeavingAppState = VerificationsShowDialog

/** Where Continue takes the candidate. */
fun LeavingAppState.continueTarget(): URL = url

/** The widget type the prompt's events are tracked with. */
fun LeavingAppState.trackingInfo(): VerificationWidgetType = trackingWidgetType
