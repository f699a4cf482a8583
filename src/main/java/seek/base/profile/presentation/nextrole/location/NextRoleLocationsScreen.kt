/*
 * Hosts the preferred-locations screen and the activity that opens it. The screen registers one
 * navigation route, gets its view model from Koin and hands drawing to NextRoleLocationsView,
 * forwarding each event to the view model. The activity makes this screen its start route and also
 * lists OntologyScreen, so the location picker that "Add a location" opens runs inside the same
 * activity. Callers build the launch bundle with createBundle; the view model reads those same
 * route args back through route.getArgs.
 */
package seek.base.profile.presentation.nextrole.location

import android.os.Bundle
import androidx.compose.runtime.Composable
import contentstate.ContentState
import navigation.template.RouteArgs
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.scope.Scope
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.MviActivity
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.ontology.presentation.OntologyScreen

/**
 * Carries only the tracking context; the view model reads it back and passes it to the location
 * picker it opens.
 */
data class NextRoleLocationsRouteArgs(val trackingContext: TrackingContext) : RouteArgs

/**
 * The locations the candidate would like to work in, grouped by country.
 */
class NextRoleLocationsScreen : MviScreen<ContentState<NextRoleLocationsPage>, LocationEvent, Any>() {

    /**
     * Only one route is listed, so this screen answers to "profileNextRoleLocations" alone.
     */
    override val routes: List<NavigationRoute<*>> = listOf(route)

    override val screenTrackingName: String
        @Composable get() = "profile_next_role_location_edit"

    /**
     * Koin resolves the view model in the given scope, so its dependencies come from that module.
     */
    @Composable
    override fun resolveViewModel(scope: Scope): NextRoleLocationsViewModel = koinViewModel(scope = scope)

    /**
     * Drawing is delegated wholesale; the screen adds no layout of its own.
     */
    @Composable
    override fun Render(state: ContentState<NextRoleLocationsPage>, emit: (LocationEvent) -> Unit) {
        NextRoleLocationsView(state, emit)
    }

    /**
     * Shared so the activity, the bundle builder and the view model all address the same route and
     * args type.
     */
    companion object {
        val route: NavigationRoute<NextRoleLocationsRouteArgs> =
            navigationRoute<NextRoleLocationsRouteArgs>("profileNextRoleLocations", DefaultNavigationTransitionSet())
    }
}

/**
 * Hosts the preferred locations screen and the location picker it opens.
 */
class NextRoleLocationsActivity : MviActivity() {
    /**
     * OntologyScreen must be registered here, or the picker navigation from the view model would
     * have no destination inside this activity.
     */
    override val screens = setOf(NextRoleLocationsScreen(), OntologyScreen())

    /**
     * The start destination; its args come from the bundle built by createBundle.
     */
    override val navigationRoute: NavigationRoute<NextRoleLocationsRouteArgs> = NextRoleLocationsScreen.route

    companion object {
        /**
         * Writes the args into a new Bundle with the same route that the view model later uses to
         * read them.
         */
        fun createBundle(trackingContext: TrackingContext): Bundle =
            Bundle().also { NextRoleLocationsScreen.route.putArgs(NextRoleLocationsRouteArgs(trackingContext), it) }
    }
}
