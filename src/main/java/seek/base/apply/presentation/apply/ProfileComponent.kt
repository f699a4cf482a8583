/*
 * Connects the apply flow's profile page to its view model. Render draws ProfileView from the
 * reference check state and passes its events back through emit. resolveViewModel gets a
 * ProfileViewModel from the given Koin scope, built for this component's jobId.
 */
package seek.base.apply.presentation.apply

import androidx.compose.runtime.Composable
import app.profile.referencecheck.ReferenceCheckEvent
import app.profile.referencecheck.ReferenceCheckState
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import seek.base.apply.presentation.apply.screen.profile.views.ProfileView
import seek.base.core.presentation.ui.mvi.component.MviComponent
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.core.presentation.ui.mvi.component.NavigationAction

/**
 * The apply screen's profile page for the job [jobId]: the profile sections the application shares,
 * with the page's buttons.
 */
class ProfileComponent(val jobId: String) : MviComponent<ReferenceCheckState, ReferenceCheckEvent, NavigationAction>() {

    @Composable
    override fun Render(state: ReferenceCheckState, emit: (ReferenceCheckEvent) -> Unit) {
        ProfileView(state, emit)
    }

    /**
     * The lambda passes jobId into ProfileViewModel's constructor, and Koin fills its other
     * dependencies from scope.
     */
    @Composable
    override fun resolveViewModel(scope: Scope): MviViewModel<ReferenceCheckState, ReferenceCheckEvent, NavigationAction> =
        koinViewModel<ProfileViewModel>(scope = scope) { parametersOf(jobId) }
}
