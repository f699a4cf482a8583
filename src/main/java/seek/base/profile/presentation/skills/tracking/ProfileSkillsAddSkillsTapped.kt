/*
 * Defines the tracking event sent when add skills is tapped, tagged with the profile section.
 */
package seek.base.profile.presentation.skills.tracking

import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext

internal class ProfileSkillsAddSkillsTapped(private val trackingContext: TrackingContext) : SegmentEvent() {
    override val eventName = "profile_skills_add_skills_tapped"

    /**
     * The feature data is added last, so its keys win if they clash with profile_section.
     */
    override val data = mapOf(
        "profile_section" to "profile"
    ) + trackingContext.featureData
}
