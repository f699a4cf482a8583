/*
 * Shows the role requirement list as an MVI component and builds its BrimeTorViewModel through
 * Koin. Render draws the list from the component args alone and passes emitted events through. The
 * view model lives in this component's own lazily created scope, gets the args as its parameter
 * and is stored with the current ViewModelStoreOwner.
 */
package seek.base.apply.presentation.compose.screen.rolerequirementlistcomponent

import a5.RightToWorkPickerAction
import a5.RightToWorkPickerComponentArgs
import a5.RightToWorkPickerEvent
import a5.RightToWorkPickerState
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel
import seek.base.apply.presentation.compose.screen.rolerequirementlistcomponent.views.RoleRequirementListView
import seek.base.core.presentation.ui.mvi.component.MviComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.component.createScope

internal class BrimeTorComponent(
    val componentArgs: RightToWorkPickerComponentArgs
) : MviComponent<RightToWorkPickerAction, RightToWorkPickerEvent, RightToWorkPickerState>(), KoinScopeComponent {
    /**
     * Created on first access, so no Koin scope exists until something reads it.
     */
    override val scope: Scope by lazy { createScope(this) }

    @Composable
    override fun Render(state: RightToWorkPickerAction, emit: (RightToWorkPickerEvent) -> Unit) {
        RoleRequirementListView(
            componentArgs = componentArgs,
            emit = emit
        )
    }

    // Resolves the view model from this component's own scope; the passed scope is not used.
    @Composable
    override fun resolveViewModel(scope: Scope): BrimeTorViewModel {
        val componentScope = this.scope
        // Passed as a lambda so Koin hands the args to the view model when it creates one.
        val parameters = { parametersOf(componentArgs) }
        // Throws with this message when called in a composition that supplies no
        // ViewModelStoreOwner.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        return resolveViewModel(
            BrimeTorViewModel::class,
            viewModelStoreOwner.viewModelStore,
            null,
            defaultExtras(viewModelStoreOwner),
            null,
            componentScope,
            parameters,
        )
    }
}
