package seek.base.myactivity.presentation.compose

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import myactivity.state.MyActivityEvent
import myactivity.state.MyActivityState
import seek.base.auth.domain.model.SignedInState
import seek.base.auth.domain.usecases.GetAuthState
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.ui.mvi.component.MviViewModel

/**
 * The My activity page: signed out, the signed-out state; signed in (read again each time the
 * screen resumes, so a sign-in from it shows the page), the tab shown, first the one of the route
 * arguments (Saved when the screen was opened without any).
 */
class MyActivityViewModel(
    savedStateHandle: SavedStateHandle,
    private val getAuthState: GetAuthState,
) : MviViewModel<MyActivityState, MyActivityEvent, Unit>() {

    private var selectedTab: MyActivityTab =
        if (savedStateHandle.get<String>(NavigationRoute.ARGS_KEY) == null) MyActivityTab.SAVED
        else MyActivityScreen.route.getArgs(savedStateHandle).tab

    private val _state = MutableStateFlow<MyActivityState>(MyActivityState.Loading)
    override val state: StateFlow<MyActivityState> = _state

    override fun handleEvent(event: MyActivityEvent) {
        when (event) {
            is MyActivityEvent.TabSelected -> {
                selectedTab = event.tab
                (_state.value as? MyActivityState.Page)?.let { _state.value = it.copy(selectedTab = event.tab) }
            }
            MyActivityEvent.ScreenDisplayed -> Unit
        }
    }

    override fun processLifecycleEvent(event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_RESUME) return
        viewModelScope.launch {
            val signedIn = getAuthState().first() is SignedInState
            _state.value = when {
                !signedIn -> MyActivityState.SignedOut
                _state.value is MyActivityState.Page -> _state.value
                else -> MyActivityState.Page(selectedTab, appliedBadge = 0)
            }
        }
    }
}
