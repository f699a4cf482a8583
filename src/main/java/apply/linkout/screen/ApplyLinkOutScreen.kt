/*
 * Declares the link-out apply screen on the shared MVI screen base. It registers one route keyed
 * "applylinkout" with the default transitions. Render hands the state and emit callback unchanged
 * to ApplyLinkOutView. The view model comes from the Koin view-model helper, using the store of
 * the current ViewModelStoreOwner.
 */
package apply.linkout.screen

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import jobs.navigation.ApplyLinkOutAction
import jobs.navigation.ApplyLinkOutState
import org.koin.core.scope.Scope as ComponentScope
import seek.base.apply.presentation.applylinkout.ApplyLinkOutRouteArgs
import seek.base.apply.presentation.applylinkout.ApplyLinkOutViewModel
import seek.base.apply.presentation.applylinkout.screen.types.ApplyLinkOutNavigationAction
import seek.base.apply.presentation.applylinkout.screen.views.ApplyLinkOutView
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen
import app.viewmodel.ViewModelHelper
import org.koin.viewmodel.defaultExtras

class ApplyLinkOutScreen : MviScreen<ApplyLinkOutState, ApplyLinkOutAction, ApplyLinkOutNavigationAction>(
) {
	/**
	 * Fixed analytics name for this screen, the same on every read.
	 */
	override val screenTrackingName: String
		@Composable
		get() = "apply_linkout_displayed"

	@Composable
	override fun Render(state: ApplyLinkOutState, emit: (ApplyLinkOutAction) -> Unit) {
		ApplyLinkOutView(
			state = state,
			emit = emit,
		)
	}

	companion object {
		/**
		 * Kept in the companion so the route can be referenced without a screen instance; routes
		 * below wraps this same object.
		 */
		val route = navigationRoute<ApplyLinkOutRouteArgs>(
			"applylinkout",
			ApplyLinkOutRouteArgs::class,
			transitionSet = DefaultNavigationTransitionSet(),
		)
	}

	override val routes: List<NavigationRoute<ApplyLinkOutRouteArgs>> = listOf(route)

	@Composable
	override fun resolveViewModel(scope: ComponentScope): ApplyLinkOutViewModel {
		// The view model is resolved in the screen's own scope, not the passed one
		val snapshottedComponentScope = defaultScope()
		// Throws IllegalStateException when composed outside any ViewModelStoreOwner, instead of
		// resolving against a missing store.
		val viewModelStoreOwner = LocalViewModelStoreOwner.current ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
		val extras = defaultExtras(viewModelStoreOwner)
		// Store and extras both come from the same owner, so the view model is tied to that
		// owner's store.
		return ViewModelHelper.resolveViewModel(
			vmClass = ApplyLinkOutViewModel::class,
			viewModelStore = viewModelStoreOwner.viewModelStore,
			qualifier = null,
			extras = extras,
			key = null,
			scope = snapshottedComponentScope,
			parameters = null,
		)
	}
}
