/*
 * Defines the job preferences MVI screen. It registers a route that takes
 * JobPreferencesNavigationData, returns JobPreferencesResults and slides in vertically. It renders
 * JobPreferencesView with the current state, and it resolves its view model from the composition's
 * ViewModelStoreOwner within the given Koin scope.
 */
package seek.base.home.presentation.compose.screen.preferences

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import org.koin.core.scope.Scope as ComponentScope
import seek.base.core.presentation.compose.navigation.extensions.NavigationResultRouteFactory
import seek.base.core.presentation.compose.navigation.transition.VerticalSlideNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen
import app.viewmodel.ViewModelHelper
import org.koin.viewmodel.defaultExtras

class JobPreferencesScreen : MviScreen<RoleLocationState, JobPreferencesEvent, JobPreferencesSideEffect>() {

    companion object {
        val destination = NavigationResultRouteFactory.create(
            baseRoute = "job-preferences",
            clazz = JobPreferencesNavigationData::class,
            resultsClass = JobPreferencesResults::class,
            transitionSet = VerticalSlideNavigationTransitionSet(),
        )
    }

    override val routes = listOf(destination)

    @Composable
    override fun Render(state: RoleLocationState, emit: (JobPreferencesEvent) -> Unit) {
        // Intercepts system back and sends it through the view model as CloseTapped, instead of
        // letting navigation pop the screen by default.
        BackHandler { emit(JobPreferencesEvent.CloseTapped) }
        JobPreferencesView(state, emit)
    }

    @Composable
    override fun resolveViewModel(scope: ComponentScope): JobPreferencesViewModel {
        // The view model is resolved from the current store owner within the given scope.
        val owner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // Creation extras are built from the same owner whose store holds the view model.
        val extras = defaultExtras(owner)
        val model: ViewModel = ViewModelHelper.resolveViewModel(
            JobPreferencesViewModel::class,
            owner.viewModelStore,
            null,
            extras,
            null,
            scope,
            null,
        )
        // Throws ClassCastException if the helper returns a ViewModel of another type than the
        // JobPreferencesViewModel class requested.
        return model as JobPreferencesViewModel
    }

    override val screenTrackingName: String
        @Composable get() = "market insights preferences"
}
