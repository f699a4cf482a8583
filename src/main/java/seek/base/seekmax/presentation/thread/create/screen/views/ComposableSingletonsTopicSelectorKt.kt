/*
 * Stores one shared lambda drawing an unlabelled right chevron with the TextRoleOnSurface role,
 * without the Box wrapper the tips sheet chevron uses.
 */
package seek.base.seekmax.presentation.thread.create.screen.views

import androidx.compose.runtime.Composable
import seek.braid.compose.components.Icon
import seek.braid.compose.theme.Icons
import theme.ThemeTokens.TextRoles.TextRoleOnSurface

internal object `ComposableSingletons$TopicSelectorKt` {
  val chevronIcon: @Composable () -> Unit = {
    Icon(
      Icons.Chevron(Icons.Chevron.ChevronDirection.Right),
      null,
      TextRoleOnSurface,
    )
  }
}
