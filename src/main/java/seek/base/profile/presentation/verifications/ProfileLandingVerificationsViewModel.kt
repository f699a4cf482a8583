/*
 * Holds the profile landing verifications tab: a plural title counting verifications, an expiry
 * warning giving the number of expired or soon-expiring verified items, and a tracking event built
 * on request. All values are computed once from the VerificationsData passed at construction, so
 * new data needs a new view model. The nested nudge view model handles nudge clicks separately.
 */
package seek.base.profile.presentation.verifications

import seek.base.core.presentation.extension.ParameterizedPluralStringResource
import seek.base.core.presentation.extension.ParameterizedStringResource
import seek.base.core.presentation.tracking.control.app.DisplayEventBuilder
import seek.base.core.presentation.tracking.control.app.DisplayEventBuilderSource
import seek.base.core.presentation.ui.mvvm.BaseViewModel2
import seek.base.profile.domain.model.verifications.VerificationsData
import seek.base.profile.domain.model.verifications.getCountExpiredAndExpiringSoon
import seek.base.profile.presentation.ProfileTabProvider
import seek.base.profile.presentation.R
import seek.base.profile.presentation.verifications.tracking.ProfileVerificationsWidgetViewed
import verificationstracking.ProfileVerificationSource
import verificationstracking.VerificationsTracker
import verificationstracking.toVerificationSource

class ProfileLandingVerificationsViewModel(
    verifications: VerificationsData,
    private val tracker: VerificationsTracker,
    private val navigator: VerificationsNavigator,
    val nudgeViewModel: ProfileLandingVerificationsNudgeViewModel,
) : BaseViewModel2(), ProfileTabProvider {

    override val tabTitle: Int = R.string.verifications_landing_tab

    /**
     * The count both picks the plural form and fills the format argument; for example, a count of
     * 1 selects the singular form and shows 1.
     */
    val detailsTitle = ParameterizedPluralStringResource(
        R.plurals.verifications_landing_details_title,
        quantity = verifications.verificationCount(),
        args = listOf(verifications.verificationCount()),
    )

    val widgetViewedDisplayEventBuilderSource: DisplayEventBuilderSource =
        object : DisplayEventBuilderSource {
            override fun getDisplayEventBuilder(): DisplayEventBuilder {
                return object : DisplayEventBuilder {
                    override fun buildEvent(): ProfileVerificationsWidgetViewed {
                        // Built on each request: a present nudge reports its own source, otherwise
                        // the source falls back to Widget.
                        val source = verifications.nudge?.let {
                            it.toVerificationSource()
                        } ?: ProfileVerificationSource.Widget
                        return tracker.widgetViewedEvent(source)
                    }
                }
            }
        }

    val expiryWarning = ParameterizedStringResource(
        R.string.verifications_landing_expiry_warning,
        listOf(getCountExpiredAndExpiringSoon(verifications.verified)),
    )

    /**
     * Recomputes the same count as expiryWarning; true once at least one verified item is expired
     * or expiring soon.
     */
    val hasExpiringSoon: Boolean = getCountExpiredAndExpiringSoon(verifications.verified) > 0

    fun onVerificationsClicked() {
        tracker.trackClick(ProfileVerificationSource.Widget)
        navigator.openVerifications(tracker.trackingContext())
    }
}
