/*
 * Stores one composable lambda, a right-pointing chevron icon placed at the top start of a Box, as
 * an object field so all callers share a single instance.
 */
package seek.base.seekmax.presentation.thread.create.screen.views

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import seek.braid.compose.components.Icon
import seek.braid.compose.theme.Icons
import theme.ThemeTokens.TextRoles.TextRoleOnSurface

internal object `ComposableSingletons$CreateThreadTipsModalBottomSheetContentKt` {
  val chevronIcon: @Composable () -> Unit = {
    Box(contentAlignment = Alignment.TopStart) {
      // The content description is null, so accessibility services get no label for this chevron.
      Icon(
        Icons.Chevron(Icons.Chevron.ChevronDirection.Right),
        null,
        TextRoleOnSurface,
      )
    }
  }
}
