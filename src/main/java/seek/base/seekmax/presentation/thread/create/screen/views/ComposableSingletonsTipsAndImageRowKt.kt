/*
 * Provides two shared icon lambdas for the tips and image row, a tips icon from a drawable
 * resource and an image icon, both using the TextRoleInfo role.
 */
package seek.base.seekmax.presentation.thread.create.screen.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import seek.base.core.presentation.R as CoreR
import seek.base.seekmax.presentation.R
import seek.braid.compose.components.Icon
import seek.braid.compose.theme.Icons
import theme.ThemeTokens.TextRoles.TextRoleInfo

internal object `ComposableSingletons$TipsAndImageRowKt` {
  val tipsIcon: @Composable () -> Unit = {
    Icon(
      Icons.CustomIconRes(R.drawable.ic_tips_questions),
      stringResource(R.string.seekmax_btn_tips),
      TextRoleInfo,
    )
  }

  /**
   * The label comes from the core module's strings through the CoreR alias, not from this module's
   * R.
   */
  val uploadIcon: @Composable () -> Unit = {
    Icon(
      Icons.Image,
      stringResource(CoreR.string.btn_upload),
      TextRoleInfo,
    )
  }
}
