package seek.braid.compose.theme

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Usages:
 * - Icon for date and calendar related actions
 *
 * Contexts:
 * - Content creation
 *
 * See [BraidIcon]
 */
@StabilityInferred(parameters = 1)
data object Date : BraidIcon
