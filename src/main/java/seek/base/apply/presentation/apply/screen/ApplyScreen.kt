/*
 * Wires the apply flow into the MVI screen framework. It registers one navigation route, resolves
 * ApplyViewModel from a Koin scope tied to the current ViewModelStoreOwner, and renders state
 * through ApplyView, passing the action callback straight through. It also derives the analytics
 * screen name from the view model's live state, so the name follows the tab and page the user is
 * on.
 */
package seek.base.apply.presentation.apply.screen

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import contract.ApplyAction
import contract.ApplyPage
import contract.ApplySideEffect
import contract.ApplyState
import org.koin.core.scope.Scope as ComponentScope
import seek.base.apply.presentation.apply.screen.views.ApplyView
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.NoneNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen
import steps.ApplyStep
import app.viewmodel.ViewModelHelper
import org.koin.viewmodel.defaultExtras

internal class ApplyScreen : MviScreen<ApplyState, ApplyAction, ApplySideEffect>() {
    override val routes: List<NavigationRoute<ApplyRouteArgs>> = listOf(route)

    @Composable
    override fun resolveViewModel(scope: ComponentScope): ApplyViewModel {
        // A missing owner is a setup error, so this fails fast instead of building a view model
        // with no store to keep it.
        val owner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = defaultExtras(owner)
        // Resolved from the scope the host passes
        return ViewModelHelper.resolveViewModel(ApplyViewModel::class, owner.viewModelStore, null, extras, null, scope, null)
    }

    @Composable
    override fun Render(state: ApplyState, emit: (ApplyAction) -> Unit) {
        ApplyView(state = state, emit = emit)
    }

    override val screenTrackingName: String
        @Composable get() {
            // Resolves the view model from defaultScope(), not from the scope the host passes, and
            // reads only the state's current value.
            val state = resolveViewModel(scope = defaultScope()).state.collectAsStateWithLifecycle().value
            // Example: a Content state with selectedTabIndex 1 yields "apply_job_details" whatever
            // the page, and tab 0 on the Review page yields ApplyStep.Review's name. Any state
            // that is not Content reports the Documents name.
            return when {
                state !is ApplyState.Content -> ApplyStep.Documents.trackingName
                state.selectedTabIndex != 0 -> "apply_job_details"
                else -> when (state.currentPage) {
                    is ApplyPage.Documents -> ApplyStep.Documents.trackingName
                    is ApplyPage.Profile -> ApplyStep.Profile.trackingName
                    is ApplyPage.Questions -> ApplyStep.Questions.trackingName
                    is ApplyPage.Review -> ApplyStep.Review.trackingName
                }
            }
        }

    companion object {
        val route = navigationRoute("apply", ApplyRouteArgs::class, NoneNavigationTransitionSet())
    }
}
