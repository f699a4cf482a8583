/*
 * Defines the career hub's screen contract: parcelable UI states, the events the screen sends in,
 * and the effects that carry out navigation. Each effect implements navigate against the
 * NavController it is given. Four of the five effects go through navigateToSeekMax, while the
 * sign-in effect needs the controller's context to be an Activity.
 */
package careerhubcontract

import android.app.Activity
import android.os.Parcelable
import androidx.navigation.NavController
import bottomsheet.CareerHubBottomSheets
import kotlinx.parcelize.Parcelize
import seek.base.common.utils.ErrorLogger
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.seekmax.domain.model.community.careerhub.SeekMaxUnreadNotificationsCount
import seek.base.seekmax.presentation.extensions.navigateToSeekMax
import seek.base.seekmax.presentation.search.landing.screen.SearchLandingRouteArgs
import seek.base.seekmax.presentation.search.landing.screen.SearchLandingScreen
import seek.base.seekmax.presentation.model.SearchResultTabs
import seek.base.seekmax.presentation.thread.create.screen.CreateThreadRouteArgs
import seek.base.seekmax.presentation.thread.create.screen.CreateThreadScreen

/**
 * The career hub's state: Loading until its landing succeeds, Refreshing while the content loads,
 * then Content; each keeps the viewer's [avatar], the [error] message to show and how many of the
 * viewer's notifications are unread ([unreadNotificationsCount], none until known).
 */
sealed class RenreLinUiState : Parcelable {
    /**
     * Abstract so code holding any of the three states can read avatar, error and unread count
     * without checking which state it is; each subclass supplies them as constructor properties.
     */
    abstract val avatar: String?
    abstract val error: StringOrRes?
    abstract val unreadNotificationsCount: SeekMaxUnreadNotificationsCount?

    @Parcelize
    data class Loading(
        override val avatar: String?,
        override val error: StringOrRes?,
        override val unreadNotificationsCount: SeekMaxUnreadNotificationsCount? = null,
    ) : RenreLinUiState()

    @Parcelize
    data class Refreshing(
        override val avatar: String?,
        override val error: StringOrRes?,
        override val unreadNotificationsCount: SeekMaxUnreadNotificationsCount? = null,
    ) : RenreLinUiState()

    /**
     * Only Content holds the selected tab and the bottom sheet, so neither can be set while the
     * hub is still Loading or Refreshing.
     */
    @Parcelize
    data class Content(
        override val avatar: String?,
        override val error: StringOrRes?,
        val tabIndex: Int,
        val bottomSheet: CareerHubBottomSheets,
        override val unreadNotificationsCount: SeekMaxUnreadNotificationsCount? = null,
    ) : RenreLinUiState()
}

sealed class RenreLinEvent {
    data object Search : RenreLinEvent()
    data object CreateThread : RenreLinEvent()
    data object OpenRoute : RenreLinEvent()
    data class SelectTab(val tabIndex: Int) : RenreLinEvent()
    data object ClearTabErrors : RenreLinEvent()
    data class TrackEvent(val event: String) : RenreLinEvent()
    data object DismissBottomSheet : RenreLinEvent()
    /**
     * Both values are plain strings; CareerHubBottomSheets.CareerTab offers an ACTION constant and
     * a result() route string of the same kind.
     */
    data class BottomSheetAction(val action: String, val result: String) : RenreLinEvent()
}

/**
 * Where the career hub takes the viewer: the learning search, the app's sign-in (run with the
 * activity), a new thread opened from the tab [ShowMessage.route] names, a learning screen's route,
 * or the route the bottom sheet's action gives.
 */
sealed class RenreLinEffect : NavigationAction {

    data object ShowSearch : RenreLinEffect() {
        /**
         * Opens the search landing with CAREER_HUB_ACTION_ORIGIN and the SEARCH_CONTENTS tab as
         * its route arguments.
         */
        override fun navigate(navController: NavController) = navController.navigateToSeekMax(
            SearchLandingScreen.route.createRoute(SearchLandingRouteArgs(CAREER_HUB_ACTION_ORIGIN, SearchResultTabs.SEARCH_CONTENTS))
        )
    }

    data class RequireSignIn(val onActivity: (Activity) -> Unit) : RenreLinEffect() {
        /**
         * When the context is not an Activity, onActivity never runs; a non-fatal
         * IllegalStateException is logged instead of being thrown.
         */
        override fun navigate(navController: NavController) {
            (navController.context as? Activity)?.let(onActivity)
                ?: ErrorLogger.logNonFatal(IllegalStateException("Activity not found"))
        }
    }

    data class ShowMessage(val route: String) : RenreLinEffect() {
        /**
         * The route is not opened itself: it becomes the tracking id of the create-thread route,
         * so ShowMessage(CareerTab.ACTION) yields the same route as CareerTab.result().
         */
        override fun navigate(navController: NavController) =
            navController.navigateToSeekMax(CreateThreadScreen.route.createRoute(CreateThreadRouteArgs.fromTrackingId(route)))
    }

    data class Navigate(val route: String) : RenreLinEffect() {
        override fun navigate(navController: NavController) = navController.navigateToSeekMax(route)
    }

    /**
     * Navigates exactly like Navigate; only the type differs, so a bottom sheet outcome can be
     * told apart from a plain route.
     */
    data class BottomSheetResult(val result: String) : RenreLinEffect() {
        override fun navigate(navController: NavController) = navController.navigateToSeekMax(result)
    }

    private companion object {
        const val CAREER_HUB_ACTION_ORIGIN = "seekmax career hub"
    }
}
