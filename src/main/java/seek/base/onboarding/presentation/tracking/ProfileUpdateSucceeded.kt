/*
 * Tracking event for a successful profile update during onboarding, with the page section and an
 * optional visibility level.
 */
package seek.base.onboarding.presentation.tracking

import seek.base.common.tracking.SegmentEvent

internal class ProfileUpdateSucceeded(
    private val currentPageSection: String,
    private val profileVisibilityLevel: String?
) : SegmentEvent() {
    override val eventName: String = "profile_update_succeeded"

    override val data: Map<String, Any> = buildMap {
        put("currentPage", "onboarding")
        put("currentPageSection", currentPageSection)
        put("onboardingFlow", "registration")
        // A null level leaves the key out, because the map's values are non-null Any.
        profileVisibilityLevel?.let { put("profileVisibilityLevel", it) }
    }
}
