package seek.base.seekmax.presentation.me.achievements.screen

import navigation.template.RouteArgs

/**
 * Where the achievements were opened from (tracked as the action origin).
 */
data class AchievementsRouteArgs(val actionOrigin: String) : RouteArgs
