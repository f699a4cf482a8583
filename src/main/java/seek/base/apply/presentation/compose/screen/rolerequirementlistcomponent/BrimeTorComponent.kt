package seek.base.apply.presentation.compose.screen.rolerequirementlistcomponent

import a5.RightToWorkPickerAction
import a5.RightToWorkPickerComponentArgs
import a5.RightToWorkPickerEvent
import a5.RightToWorkPickerState
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import d4.parametersOf
import g4.Scope
import l4.defaultExtras
import l4.resolveViewModel
import seek.base.apply.presentation.compose.screen.rolerequirementlistcomponent.views.RoleRequirementListView
import seek.base.core.presentation.ui.mvi.component.MviComponent
import V3.KoinScopeComponent
import V3.createScope

internal class BrimeTorComponent(
    val componentArgs: RightToWorkPickerComponentArgs
) : MviComponent<RightToWorkPickerAction, RightToWorkPickerEvent, RightToWorkPickerState>(), KoinScopeComponent {
    /**
     * Created on first access and bound to this component instance, so the view model below is
     * resolved from this scope.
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
        // Kept as a lambda so parametersOf runs only when the store has to build a new view model.
        val parameters = { parametersOf(componentArgs) }
        // Throws IllegalStateException when composed where no ViewModelStoreOwner is provided.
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
