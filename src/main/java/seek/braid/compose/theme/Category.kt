package seek.braid.compose.theme

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Usages:
 * - Indicating category information
 *
 * Contexts:
 * - Navigation menu
 * - Item list
 * - Settings
 *
 * See [BraidIcon]
 */
@StabilityInferred(parameters = 1)
data object Category : BraidIcon
