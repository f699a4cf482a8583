/*
 * Declares the link-out success screen on the MVI screen base. It registers one route keyed
 * "applylinkout_success" with the default transitions. Render passes the state and emit callback
 * straight to ApplyLinkOutSuccessView. The view model is resolved through the Koin helper. Its
 * events and actions are the shared jobs navigation types, not types specific to this screen.
 */
package apply.linkout.screen

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import jobs.navigation.ApplyLinkOutSuccessState
import jobs.navigation.JobsNavigationAction
import jobs.navigation.JobsNavigationEvent
import org.koin.core.scope.Scope as ComponentScope
import seek.base.apply.presentation.applylinkout.ApplyLinkOutSuccessRouteArgs
import seek.base.apply.presentation.applylinkout.ApplyLinkOutSuccessViewModel
import seek.base.apply.presentation.applylinkout.screen.views.ApplyLinkOutSuccessView
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen
import app.viewmodel.ViewModelHelper
import org.koin.viewmodel.defaultExtras

class ApplyLinkOutSuccessScreen : MviScreen<ApplyLinkOutSuccessState, JobsNavigationEvent, JobsNavigationAction>(
) {
	/**
	 * Fixed analytics name, distinct from the link-out screen's.
	 */
	override val screenTrackingName: String
		@Composable
		get() = "apply_linkout_success"

	@Composable
	override fun Render(state: ApplyLinkOutSuccessState, emit: (JobsNavigationEvent) -> Unit) {
		ApplyLinkOutSuccessView(
			state = state,
			emit = emit,
		)
	}

	companion object {
		/**
		 * Held in the companion so callers can navigate here without a screen instance.
		 */
		val route = navigationRoute<ApplyLinkOutSuccessRouteArgs>(
			"applylinkout_success",
			ApplyLinkOutSuccessRouteArgs::class,
			transitionSet = DefaultNavigationTransitionSet(),
		)
	}

	override val routes: List<NavigationRoute<ApplyLinkOutSuccessRouteArgs>> = listOf(route)

	@Composable
	override fun resolveViewModel(scope: ComponentScope): ApplyLinkOutSuccessViewModel {
		// Fails with IllegalStateException if no ViewModelStoreOwner is provided in the
		// composition.
		val viewModelStoreOwner = LocalViewModelStoreOwner.current ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
		val extras = defaultExtras(viewModelStoreOwner)
		// Resolves in the scope handed in by the caller, unlike the link-out screen, which uses
		// its own scope.
		return ViewModelHelper.resolveViewModel(
			vmClass = ApplyLinkOutSuccessViewModel::class,
			viewModelStore = viewModelStoreOwner.viewModelStore,
			qualifier = null,
			extras = extras,
			key = null,
			scope = scope,
			parameters = null,
		)
	}
}
