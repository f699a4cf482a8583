package seek.base.myactivity.presentation.compose

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import myactivity.state.MyActivityEvent
import myactivity.state.MyActivityState
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.ui.mvi.component.MviViewModel

/**
 * The My activity page: the tab shown, first the one of the route arguments (Saved when the screen
 * was opened without any).
 */
class MyActivityViewModel(savedStateHandle: SavedStateHandle) : MviViewModel<MyActivityState, MyActivityEvent, Unit>() {

    private val startTab: MyActivityTab =
        if (savedStateHandle.get<String>(NavigationRoute.ARGS_KEY) == null) MyActivityTab.SAVED
        else MyActivityScreen.route.getArgs(savedStateHandle).tab

    private val _state = MutableStateFlow<MyActivityState>(MyActivityState.Page(startTab, appliedBadge = 0))
    override val state: StateFlow<MyActivityState> = _state

    override fun handleEvent(event: MyActivityEvent) {
        when (event) {
            is MyActivityEvent.TabSelected -> _state.value = when (val page = _state.value) {
                is MyActivityState.Page -> page.copy(selectedTab = event.tab)
                else -> MyActivityState.Page(event.tab, appliedBadge = 0)
            }
            MyActivityEvent.ScreenDisplayed -> Unit
        }
    }
}
