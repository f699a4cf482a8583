/*
 * Connects the next-role classification screen to the MVI screen framework. It registers one
 * navigation route typed by NextRoleClassificationRouteArgs and reports a fixed tracking name. It
 * resolves its view model from the current ViewModelStoreOwner within a Koin scope. It renders
 * NextRoleClassificationView, passing the state and an emit callback for ClassificationAction.
 */
package seek.base.profile.presentation.nextrole.classification

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import org.koin.core.scope.Scope as ComponentScope
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen
import org.koin.viewmodel.defaultExtras
import app.viewmodel.ViewModelHelper

class NextRoleClassificationScreen : MviScreen<NextRoleClassificationUiState, ClassificationAction, NextRoleClassificationEffect>() {

    companion object {
        /**
         * The route is built once in the companion, so getRoute and routes share the same
         * instance.
         */
        private val ROUTE = navigationRoute(
            "profileNextRoleClassification",
            NextRoleClassificationRouteArgs::class,
            DefaultNavigationTransitionSet()
        )

        fun getRoute() = ROUTE
    }

    override val routes: List<NavigationRoute<NextRoleClassificationRouteArgs>> = listOf(getRoute())

    override val screenTrackingName: String
        @Composable get() = "profile_next_role_classification_edit"

    @Composable
    override fun resolveViewModel(scope: ComponentScope): NextRoleClassificationViewModel {
        // Throws IllegalStateException if the composition provides no owner, instead of resolving
        // a view model without a store.
        val owner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val extras = defaultExtras(owner)
        // Resolves the view model against the owner's store and default extras, within the given
        // Koin scope.
        return ViewModelHelper.resolveViewModel(
            NextRoleClassificationViewModel::class,
            owner.viewModelStore,
            null,
            extras,
            null,
            scope,
            null
        )
    }

    @Composable
    override fun Render(
        state: NextRoleClassificationUiState,
        emit: (action: ClassificationAction) -> Unit
    ) {
        NextRoleClassificationView(state, emit)
    }
}
