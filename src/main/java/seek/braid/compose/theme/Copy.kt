package seek.braid.compose.theme

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Usages:
 * - Icon for copy
 *
 * Contexts:
 * - Content creation
 *
 * See [BraidIcon]
 */
@StabilityInferred(parameters = 1)
data object Copy : BraidIcon
