package seek.braid.compose.theme

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Usages:
 * - Icon for bold text
 *
 * Contexts:
 * - Content creation
 *
 * See [BraidIcon]
 */
@StabilityInferred(parameters = 1)
data object Bold : BraidIcon
