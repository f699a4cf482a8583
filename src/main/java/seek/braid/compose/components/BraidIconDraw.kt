package seek.braid.compose.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import seek.braid.compose.theme.BraidIcon
import theme.ShapeToken
import theme.ThemeTokens

/**
 * Draws this icon as an [Icon].
 */
@Composable
fun BraidIcon.draw(
    contentDescription: String?,
    tint: ShapeToken = ThemeTokens.TextRoles.TextRoleCaution,
    testTag: String = "braidIcon",
    size: IconSize = IconSize.Standard,
    padding: PaddingValues = PaddingValues(0.dp),
) = Icon(this, contentDescription, tint, testTag, size, padding)
