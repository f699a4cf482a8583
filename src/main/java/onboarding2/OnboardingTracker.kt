/*
 * Sends onboarding analytics events through the injected TrackingTool: onboarding shown,
 * completion shown, and a successful profile update. Each method builds one event from its
 * arguments and tracks it straight away. No state is kept between calls, so the methods can be
 * called in any order.
 */
package onboarding2

import seek.base.common.utils.TrackingTool
import seek.base.onboarding.presentation.tracking.OnboardingCompleteDisplayed
import seek.base.onboarding.presentation.tracking.OnboardingDisplayed
import seek.base.onboarding.presentation.tracking.ProfileUpdateSucceeded

class OnboardingTracker(
    private val trackingTool: TrackingTool,
) {
    fun trackOnboardingCompleteDisplayed() {
        trackingTool.track(OnboardingCompleteDisplayed())
    }

     /**
      * profileVisibilityLevel defaults to null, so callers with no visibility value can leave it
      * out.
      */
     fun trackProfileUpdateSucceeded(
        currentPageSection: String,
        profileVisibilityLevel: String? = null
    ) {
        trackingTool.track(
            ProfileUpdateSucceeded(
                currentPageSection = currentPageSection,
                profileVisibilityLevel = profileVisibilityLevel
            )
        )
    }

    /**
     * currentPageSection is passed unchanged into the displayed event.
     */
    fun trackOnboardingDisplayed(currentPageSection: String) {
        trackingTool.track(
            OnboardingDisplayed(
                currentPageSection = currentPageSection
            )
        )
    }
}
