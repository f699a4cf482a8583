/*
 * Keeps two shared composable lambdas for the image preview: a small circular remove badge, and a
 * sample layout that places ImagePreviewContainer in a full-width column aligned top-start. Being
 * object fields, each lambda is built once and reused.
 */
package seek.base.seekmax.presentation.thread.create.screen.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import seek.base.core.presentation.R
import seek.braid.compose.components.Icon
import seek.braid.compose.components.IconSize
import seek.braid.compose.theme.Icons
import theme.FlatStyle
import theme.ThemeTokens.TextRoles.TextRoleLink
import theme.getColor

internal object `ComposableSingletons$ImagePreviewContainerKt` {
  /**
   * Draws a 20 dp circle filled with the FlatStyle colour and centres a small Clear icon on it,
   * labelled with the delete button string for screen readers.
   */
  val removeIcon: @Composable () -> Unit = {
    Box(
      contentAlignment = Alignment.Center,
      modifier = Modifier.size(20.dp).background(FlatStyle.getColor(), CircleShape),
    ) {
      Icon(
        Icons.Clear,
        stringResource(R.string.btn_delete),
        TextRoleLink,
        size = IconSize.Small,
      )
    }
  }

  val previewContent: @Composable () -> Unit = {
    Column(
      horizontalAlignment = Alignment.Start,
      verticalArrangement = Arrangement.Top,
      modifier = Modifier.fillMaxWidth(),
    ) {
      // Passes a fixed content URI and an empty callback; remember keeps the same empty lambda
      // across recompositions, so this argument does not change between them.
      ImagePreviewContainer(
        "content://com.android.providers.media.documents/document/image%3A418",
        remember { {} },
      )
    }
  }
}
