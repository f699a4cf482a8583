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

/**
 * An icon of the design system in a theme colour; the same as [Icon].
 */
@Composable
fun BraidIcon(
    icon: BraidIcon,
    contentDescription: String?,
    tint: ShapeToken = ThemeTokens.TextRoles.TextRoleCaution,
    testTag: String = "braidIcon",
    size: IconSize = IconSize.Standard,
    padding: PaddingValues = PaddingValues(0.dp),
) = Icon(icon, contentDescription, tint, testTag, size, padding)
