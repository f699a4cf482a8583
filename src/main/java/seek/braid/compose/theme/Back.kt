package seek.braid.compose.theme

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Usages:
 * - Icon for back
 *
 * Contexts:
 * - Navigation
 * - App bar
 *
 * See [BraidIcon]
 */
@StabilityInferred(parameters = 1)
data object Back : BraidIcon
