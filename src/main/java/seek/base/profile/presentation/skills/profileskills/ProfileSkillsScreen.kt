/*
 * Plugs the skills editing screen into the MVI screen framework. It registers one navigation route
 * that carries ProfileSkillsArgs and draws each content state with ProfileSkillsView, which sends
 * user actions back through emit. Its view model is resolved through Koin from the current
 * ViewModelStoreOwner, so state lives in that owner's store rather than in the composable.
 */
package seek.base.profile.presentation.skills.profileskills

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.viewmodel.ViewModelHelper
import org.koin.viewmodel.defaultExtras
import org.koin.core.scope.Scope as ComponentScope
import contentstate.ContentState
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen

internal class ProfileSkillsScreen : MviScreen<ContentState<ProfileSkillsUiState>, ProfileSkillsEvent, Any>() {

    /**
     * The only route is the private destination from the companion object.
     */
    override val routes = listOf(profileSkillsDestination)

    override val screenTrackingName: String
        @Composable
        get() = "ProfileSkillsScreen"

    @Composable
    override fun Render(state: ContentState<ProfileSkillsUiState>, emit: (ProfileSkillsEvent) -> Unit) {
        ProfileSkillsView(state, emit)
    }

    @Composable
    override fun resolveViewModel(scope: ComponentScope): ProfileSkillsViewModel {
        // Resolving a view model needs a store, so composing this screen with no owner in the
        // composition fails at once.
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // Creation extras are built from the same owner whose store holds the view model.
        val extras = defaultExtras(viewModelStoreOwner)
        // Because the instance is kept in the owner's ViewModelStore, recomposition reuses the
        // same view model while that store lives.
        return ViewModelHelper.resolveViewModel(
            ProfileSkillsViewModel::class,
            viewModelStoreOwner.viewModelStore,
            null,
            extras,
            null,
            scope,
            null
        )
    }

    companion object {
        /**
         * Navigating to this route passes a ProfileSkillsArgs instance and uses the default screen
         * transitions.
         */
        private val profileSkillsDestination: NavigationRoute<ProfileSkillsArgs> =
            navigationRoute(
                name = "profile_skills_compose",
                argsClass = ProfileSkillsArgs::class,
                transitionSet = DefaultNavigationTransitionSet()
            )

        /**
         * Exposes the private route so other screens can navigate here.
         */
        fun getDestination() = profileSkillsDestination
    }
}
