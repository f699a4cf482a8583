/*
 * Shows the soft upgrade prompt as an MVI component. The view model comes from the Koin scope and
 * supplies a SoftUpgradeState. Render draws nothing when that state is Hidden and an indefinite
 * toast when it is Visible. Pressing the toast action emits OpenPlaystore, and dismissing it emits
 * nothing.
 */
package seek.base.configuration.presentation.softUpgrade

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.koin.androidx.compose.koinViewModel
import org.koin.core.scope.Scope
import seek.base.configuration.presentation.R
import seek.base.core.presentation.ui.mvi.component.MviComponent
import seek.braid.compose.components.ToastDuration

class ShowSoftUpgradeComponent : MviComponent<SoftUpgradeState, SoftUpgradeAction, SoftUpgradeNavigation>(
) {

    @Composable
    override fun resolveViewModel(scope: Scope): ShowSoftUpgradeViewModel = koinViewModel(scope = scope)

    @Composable
    override fun Render(state: SoftUpgradeState, emit: (SoftUpgradeAction) -> Unit) {
        when (state) {
            SoftUpgradeState.Hidden -> Unit
            is SoftUpgradeState.Visible -> {
                seek.braid.compose.components.BraidToast(
                    message = state.message ?: stringResource(id = R.string.default_soft_update_message),
                    title = stringResource(id = R.string.app_soft_update_text),
                    duration = ToastDuration.INDEFINITE,
                    onAction = {
                        emit(SoftUpgradeAction.OpenPlaystore)
                    },
                    onDismiss = {},
                )
            }
        }
    }
}
