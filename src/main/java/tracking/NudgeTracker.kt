package tracking

import seek.base.common.utils.TrackingTool
import seek.base.profile.domain.model.nudges.ProfileLandingNudge
import seek.base.profile.presentation.suggestions.tracking.NudgePressed
import seek.base.profile.presentation.suggestions.tracking.NudgeViewed
import seek.base.core.presentation.tracking.TrackingContext

/**
 * Tracks the nudges of the profile landing: those loaded, those shown and the one pressed.
 */
class NudgeTracker(
    private val trackingTool: TrackingTool,
) {
    /**
     * The action a pressed nudge reports to the screen it opens.
     */
    val nudgeClickAction: String = "profile_landing_nudge"

    private var loaded: List<ProfileLandingNudge> = emptyList()

    fun trackNudgesLoaded(nudges: List<ProfileLandingNudge>) {
        loaded = nudges
    }

    /**
     * Nothing is tracked while no nudge is shown.
     */
    fun trackNudgesDisplayed(nudges: List<ProfileLandingNudge>?) {
        val shown = nudges ?: loaded
        if (shown.isEmpty()) return
        trackingTool.track(NudgeViewed(shown.joinToString(",") { it.tagValue }, shown.size, TrackingContext()))
    }

    fun trackNudgeClicked(nudge: ProfileLandingNudge) {
        val shown = loaded.ifEmpty { listOf(nudge) }
        trackingTool.track(NudgePressed(nudge.tagValue, nudgeClickAction, shown.indexOf(nudge) + 1, TrackingContext()))
    }
}
