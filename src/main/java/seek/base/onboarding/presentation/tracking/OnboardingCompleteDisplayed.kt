/*
 * Tracking event recording that the onboarding completion screen was shown, with fixed page and
 * flow properties.
 */
package seek.base.onboarding.presentation.tracking

import seek.base.common.tracking.SegmentEvent

internal class OnboardingCompleteDisplayed : SegmentEvent() {
    override val eventName: String = "onboarding_complete_displayed"

    override val data: Map<String, Any> = mapOf(
        "currentPage" to "onboarding",
        "onboardingFlow" to "registration"
    )
}
