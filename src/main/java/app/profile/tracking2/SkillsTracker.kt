/*
 * Sends profile-skills tap events to the injected TrackingTool. Each method wraps the caller's
 * TrackingContext in its own event type and tracks it straight away, so each call sends one event.
 */
package app.profile.tracking2

import androidx.compose.runtime.internal.StabilityInferred
import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profile.presentation.skills.tracking.ProfileSkillsAddSkillsTapped
import seek.base.profile.presentation.skills.tracking.ProfileSkillsEditSkillsTapped

@StabilityInferred(parameters = 0)
class SkillsTracker(private val trackingTool: TrackingTool) {
    fun trackAddSkills(trackingContext: TrackingContext) {
        trackingTool.track(ProfileSkillsAddSkillsTapped(trackingContext))
    }

    fun trackEditSkills(trackingContext: TrackingContext) {
        trackingTool.track(ProfileSkillsEditSkillsTapped(trackingContext))
    }

}
