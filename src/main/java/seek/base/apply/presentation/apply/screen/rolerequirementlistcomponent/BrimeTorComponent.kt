/*
 * Shows a list of role requirement questions by drawing BrimeTorView from the component's own
 * arguments and handing user events to emit. The view model is built inside a Koin scope that this
 * component binds to itself, using the nearest ViewModelStoreOwner in the composition. The
 * component arguments reach that view model as injection parameters.
 */
package seek.base.apply.presentation.apply.screen.rolerequirementlistcomponent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import org.koin.core.scope.Scope as ComponentScope
import org.koin.core.parameter.parametersOf
import brimetor.BrimeTorComponentArgs
import brimetor.BrimeTorDataUiState
import brimetor.BrimeTorEffect
import brimetor.BrimeTorEvent
import app.scope.ScopedHost
import app.scope.bindScope
import seek.base.apply.presentation.apply.screen.rolerequirementlistcomponent.views.BrimeTorView
import seek.base.core.presentation.ui.mvi.component.MviComponent
import org.koin.viewmodel.defaultExtras
import app.viewmodel.ViewModelHelper

class BrimeTorComponent(val componentArgs: BrimeTorComponentArgs) : MviComponent<BrimeTorDataUiState, BrimeTorEvent, BrimeTorEffect>(), ScopedHost {
    /**
     * The scope is bound on first access, which happens when resolveViewModel reads it, so each
     * component instance binds its scope once.
     */
    override val store: ComponentScope by lazy { bindScope(this) }

    @Composable
    override fun Render(state: BrimeTorDataUiState, emit: (BrimeTorEvent) -> Unit) {
        // The state argument is unused; everything shown comes from componentArgs.
        BrimeTorView(componentArgs, emit)
    }

    @Composable
    override fun resolveViewModel(scope: ComponentScope): BrimeTorViewModel {
        // The view model is resolved in this component's own scope, not the one passed in.
        val componentScope = store
        // Keyed on this component, so recompositions reuse the same lambda, and parametersOf runs
        // only when the lambda is invoked.
        val parameters = remember(this) { { parametersOf(componentArgs) } }
        // Throws IllegalStateException with this message when the composition supplies no owner.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val extras = defaultExtras(viewModelStoreOwner)
        // The view model is stored in the owner's ViewModelStore, so it lives as long as that
        // owner rather than the composition.
        return ViewModelHelper.resolveViewModel(
            BrimeTorViewModel::class,
            viewModelStoreOwner.viewModelStore,
            null,
            extras,
            null,
            componentScope,
            parameters
        )
    }
}
