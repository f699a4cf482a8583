/*
 * Plugs the privacy disclaimers alert into the MVI component framework. Render hands the
 * AlertState and the emit callback to PrivacyDisclaimersView. resolveViewModel gets a
 * PrivacyDisclaimersViewModel from Koin in the given scope.
 */
package seek.base.profileshared.presentation.resumes.privacydisclaimers

import androidx.compose.runtime.Composable
import profile.actions.AlertState
import profile.actions.PrivacyDisclaimersAction
import profile.actions.ReadMoreAction
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import seek.base.core.presentation.ui.mvi.component.MviComponent
import seek.base.profileshared.presentation.FlowOrigin

class PrivacyDisclaimersComponent(val flowOrigin: FlowOrigin) : MviComponent<AlertState, ReadMoreAction, PrivacyDisclaimersAction>() {
    @Composable
    override fun Render(state: AlertState, emit: (ReadMoreAction) -> Unit) {
        PrivacyDisclaimersView(state, emit)
    }

    /**
     * The flow origin is passed to Koin as an injection parameter, so the view model is built for
     * the origin this component was created with.
     */
    @Composable
    override fun resolveViewModel(scope: Scope): PrivacyDisclaimersViewModel =
        koinViewModel(scope = scope) { parametersOf(flowOrigin) }
}
