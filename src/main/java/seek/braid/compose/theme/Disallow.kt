package seek.braid.compose.theme

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Usages:
 * - Icon for actions not allowed
 *
 * Contexts:
 * - Disabled state for fields
 *
 * See [BraidIcon]
 */
@StabilityInferred(parameters = 1)
data object Disallow : BraidIcon
