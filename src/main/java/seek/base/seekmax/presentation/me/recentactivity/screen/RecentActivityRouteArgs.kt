package seek.base.seekmax.presentation.me.recentactivity.screen

import navigation.template.RouteArgs

/**
 * Where the candidate's recent activity (their career hub notifications) was opened from, tracked
 * as the action origin.
 */
data class RecentActivityRouteArgs(val actionOrigin: String) : RouteArgs
