/*
 * Draws the bottom navigation bar by handing a new BottomNavComponent to the component provider
 * that the composition supplies through LocalComponentProvider.
 */
package seek.base.ui

import androidx.compose.runtime.Composable
import seek.base.core.presentation.ui.mvi.lifecycle.LocalComponentProvider
import seek.base.ui.bottomnav.BottomNavComponent

@Composable
internal fun SeekMainActivityBottomNav() {
  val navigationLocalProvider = LocalComponentProvider.current
  navigationLocalProvider.Render(BottomNavComponent())
}
