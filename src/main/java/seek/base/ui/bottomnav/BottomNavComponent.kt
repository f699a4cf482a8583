/*
 * Draws the main screen's bottom bar and keeps track of the selected tab. BottomNavComponent
 * renders one item per tab from BottomNavState and emits TabSelected on a tap. BottomNavViewModel
 * holds that state in a StateFlow, and when the tab changes it updates the state before navigating
 * with OpenTab. The host calls showing() when its back stack reaches a tab, so the highlight
 * follows navigation started elsewhere without navigating again.
 */
package seek.base.ui.bottomnav

import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.scope.Scope
import seek.base.common.utils.ErrorReporter
import seek.base.core.presentation.ui.mvi.component.MviComponent
import seek.base.core.presentation.ui.mvi.component.MviViewModel

data class BottomNavState(val selected: SeekBottomNavTab)

sealed class BottomNavEvent {
  data class TabSelected(val tab: SeekBottomNavTab) : BottomNavEvent()
}

/**
 * The bottom bar of SeekMainActivity: one item per tab; selecting one opens that tab's route.
 */
class BottomNavComponent : MviComponent<BottomNavState, BottomNavEvent, BottomNavigationNavAction>() {

  @Composable
  override fun Render(state: BottomNavState, emit: (BottomNavEvent) -> Unit) {
    NavigationBar {
      SeekBottomNavTab.entries.forEach { tab ->
        val label = stringResource(tab.label)
        // An item is highlighted only when its tab equals the state's selected tab; the icon has
        // no content description because the text label beside it names the tab.
        NavigationBarItem(
          selected = tab == state.selected,
          onClick = { emit(BottomNavEvent.TabSelected(tab)) },
          icon = { Icon(tab.icon(), contentDescription = null) },
          label = { Text(label) },
        )
      }
    }
  }

  @Composable
  override fun resolveViewModel(scope: Scope): BottomNavViewModel = koinViewModel(scope = scope)

  /**
   * The when covers all four enum entries, so adding a tab fails to compile until that tab gets an
   * icon.
   */
  private fun SeekBottomNavTab.icon(): ImageVector = when (this) {
    SeekBottomNavTab.Home -> Icons.Filled.Home
    SeekBottomNavTab.Career -> Icons.Filled.Star
    SeekBottomNavTab.MyActivity -> Icons.Filled.List
    SeekBottomNavTab.Profile -> Icons.Filled.AccountCircle
  }
}

/**
 * Keeps the selected tab; a newly selected tab is opened through [BottomNavigationNavAction.OpenTab].
 */
class BottomNavViewModel(
  private val errorReporter: ErrorReporter,
) : MviViewModel<BottomNavState, BottomNavEvent, BottomNavigationNavAction>() {

  /**
   * The state starts on Home whatever tab the activity opened with, until the host's showing()
   * call corrects it.
   */
  private val selected = MutableStateFlow(BottomNavState(SeekBottomNavTab.Home))
  override val state: StateFlow<BottomNavState> = selected.asStateFlow()

  override fun handleEvent(event: BottomNavEvent) {
    when (event) {
      is BottomNavEvent.TabSelected -> if (event.tab != selected.value.selected) {
        // Re-selecting the tab already shown is ignored; otherwise the state changes first, then
        // OpenTab is sent with no extras.
        selected.value = BottomNavState(event.tab)
        navigate(BottomNavigationNavAction.OpenTab(event.tab, null, errorReporter))
      }
    }
  }

  /** Marks [tab] as selected without navigating: the host already shows it. */
  fun showing(tab: SeekBottomNavTab) {
    // The state is set even when it already equals tab; MutableStateFlow drops equal values, so no
    // extra emission follows.
    selected.value = BottomNavState(tab)
  }
}
