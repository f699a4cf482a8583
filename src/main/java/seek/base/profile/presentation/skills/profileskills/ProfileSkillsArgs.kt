package seek.base.profile.presentation.skills.profileskills

import navigation.template.RouteArgs
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profileshared.presentation.FlowOrigin

/**
 * What the skills screen is opened with.
 */
data class ProfileSkillsArgs(
    val trackingContext: TrackingContext,
    val flowOrigin: FlowOrigin,
) : RouteArgs
