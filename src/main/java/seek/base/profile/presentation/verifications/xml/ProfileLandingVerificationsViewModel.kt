/*
 * Supplies the verifications tab of the profile landing screen from one VerificationsData
 * snapshot. Titles, the expiry warning and its visibility are derived once at construction.
 * Tracking and navigation go through the shared tracker and navigator. The nudge view model is
 * passed in and exposed for the nudge part of the tab.
 */
package seek.base.profile.presentation.verifications.xml

import androidx.compose.runtime.internal.StabilityInferred
import seek.base.core.presentation.extension.ParameterizedPluralStringResource
import seek.base.core.presentation.extension.ParameterizedStringResource
import seek.base.core.presentation.tracking.control.app.DisplayEventBuilder
import seek.base.core.presentation.tracking.control.app.DisplayEventBuilderSource
import seek.base.core.presentation.ui.mvvm.BaseViewModel
import seek.base.profile.domain.model.verifications.VerificationsData
import seek.base.profile.domain.model.verifications.countExpiredAndExpiringSoon
import seek.base.profile.domain.model.verifications.countVerified
import seek.base.profile.presentation.R
import seek.base.profile.presentation.xml.ProfileLandingContract
import verificationstracking.IProfileVerificationsTracker
import verificationstracking.NudgeSource
import verificationstracking.toNudgeSource

@StabilityInferred(parameters = 0)
internal class ProfileLandingVerificationsViewModel(
    verifications: VerificationsData,
    private val tracker: IProfileVerificationsTracker,
    private val navigator: ProfileLandingVerificationsNavigator,
    val nudgeViewModel: ProfileLandingVerificationsNudgeViewModel
) : BaseViewModel(), ProfileLandingContract {

    override val titleRes: Int = R.string.verifications_landing_tab

    /**
     * The verified count both picks the plural form and fills the only format argument; with 3
     * verified items the text uses the form for 3 and shows 3.
     */
    val detailsTitle: ParameterizedPluralStringResource =
        ParameterizedPluralStringResource(
            R.plurals.verifications_landing_details_title,
            verifications.countVerified,
            listOf(verifications.countVerified)
        )

    /**
     * Each call builds a new DisplayEventBuilder. The event itself is built when the builder runs.
     */
    val widgetViewedDisplayEventBuilderSource: DisplayEventBuilderSource =
        object : DisplayEventBuilderSource {
            override fun getDisplayEventBuilder(): DisplayEventBuilder =
                DisplayEventBuilder {
                    // The nudge is read only when the builder runs, and no nudge is tracked as
                    // NudgeSource.Blank.
                    tracker.buildWidgetViewedEvent(verifications.nudge?.toNudgeSource() ?: NudgeSource.Blank)
                }
        }

    val expiryWarning: ParameterizedStringResource = ParameterizedStringResource(
        R.string.verifications_landing_expiry_warning,
        listOf(verifications.verified.countExpiredAndExpiringSoon)
    )

    /**
     * Uses the same count as expiryWarning, so the warning shows only when at least one
     * verification is expired or expiring soon.
     */
    val showExpiryWarning: Boolean = verifications.verified.countExpiredAndExpiringSoon > 0

    fun onDetailsClicked() {
        // Always tracked as Blank, whatever the nudge; the navigation that follows uses the same
        // call and origin the nudge view model uses for nudges that open details directly.
        tracker.trackPressed(NudgeSource.Blank)
        navigator.openDetails(tracker.origin)
    }
}
