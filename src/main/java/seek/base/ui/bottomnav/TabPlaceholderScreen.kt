/*
 * Fills a tab that has no screen of its own with the tab's name and a note that it is unavailable.
 * The screen registers the tab's bottom-nav route. Its view model is keyed by that route name,
 * holds the tab itself as a constant state and ignores events.
 */
package seek.base.ui.bottomnav

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.scope.Scope
import seek.base.R
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.core.presentation.ui.mvi.component.MviViewModel

/**
 * The content of a tab whose own screen is not in the app yet: the tab's name and a short note.
 */
class TabPlaceholderScreen(private val tab: SeekBottomNavTab) : MviScreen<SeekBottomNavTab, Unit, Unit>() {

  override val routes: List<NavigationRoute<*>> = listOf(BottomNavRoutes.navigationRoute(tab))

  @Composable
  override fun Render(state: SeekBottomNavTab, emit: (Unit) -> Unit) {
    Column(
      modifier = Modifier.fillMaxSize(),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // The state is the tab, so the tab's label resource gives the heading.
      Text(stringResource(state.label), style = MaterialTheme.typography.headlineSmall)
      Text(stringResource(R.string.bottom_nav_tab_unavailable))
    }
  }

  /**
   * Keying by route name gives each placeholder tab its own view model in the same store, so two
   * placeholder tabs do not share whichever one was created first.
   */
  @Composable
  override fun resolveViewModel(scope: Scope): MviViewModel<SeekBottomNavTab, Unit, Unit> =
    viewModel(key = BottomNavRoutes.routeName(tab)) { TabPlaceholderViewModel(tab) }

  private class TabPlaceholderViewModel(tab: SeekBottomNavTab) : MviViewModel<SeekBottomNavTab, Unit, Unit>() {
    override val state: StateFlow<SeekBottomNavTab> = MutableStateFlow(tab)
    override fun handleEvent(event: Unit) = Unit
  }
}
