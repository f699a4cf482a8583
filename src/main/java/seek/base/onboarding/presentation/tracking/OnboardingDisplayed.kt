/*
 * Tracking event for an onboarding screen being shown, where the caller supplies which page
 * section appeared.
 */
package seek.base.onboarding.presentation.tracking

import seek.base.common.tracking.SegmentEvent

internal class OnboardingDisplayed(
    currentPageSection: String
) : SegmentEvent() {
    override val eventName: String = "onboarding_displayed"

    override val data: Map<String, Any> = mapOf(
        "currentPage" to "onboarding",
        "currentPageSection" to currentPageSection,
        "onboardingFlow" to "registration"
    )
}
