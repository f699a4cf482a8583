package routes

import app.renrelin.analytics.RenreLinNotificationTopNav
import seek.base.seekmax.presentation.me.recentactivity.screen.RecentActivityRouteArgs
import seek.base.seekmax.presentation.me.recentactivity.screen.RecentActivityScreen

/**
 * The career hub's places: its tabs (whose route names where a new thread was started) and its
 * messages (the viewer's recent activity).
 */
sealed class CareerHubRoute {
    abstract fun route(): String

    data object Feed : CareerHubRoute() {
        override fun route() = "career hub feed"
    }

    data object Skills : CareerHubRoute() {
        override fun route() = "career hub learning"
    }

    data object Community : CareerHubRoute() {
        override fun route() = "career hub community"
    }

    data object Messages : CareerHubRoute() {
        override fun route() = RecentActivityScreen.route.createRoute(RecentActivityRouteArgs(actionOrigin = RenreLinNotificationTopNav.trackingValue))
    }
}
