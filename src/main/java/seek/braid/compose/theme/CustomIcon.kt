package seek.braid.compose.theme

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.graphics.vector.ImageVector

import app.icons.PlaceholderIcon

/**
 * Usages:
 * - Replacement for any custom icon that hasn't been defined within Braid yet
 *
 * Contexts:
 * - Any
 *
 * See [BraidIcon]
 */
@StabilityInferred(parameters = 1)
data class CustomIcon(
    val drawable: ImageVector = PlaceholderIcon
) : BraidIcon
