package seek.braid.compose.theme

import androidx.compose.runtime.internal.StabilityInferred

/**
 * The icon for attachment
 * Contexts:
 * - Item lists
 * - Buttons
 * - Document section header
 *
 * See [BraidIcon]
 */
@StabilityInferred(parameters = 1)
data object Attachment : BraidIcon
