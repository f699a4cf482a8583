package seek.braid.compose.theme

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Usages:
 * - Icon for adding items such as documents or events
 *
 * Contexts:
 * - Item lists
 *
 * See [BraidIcon]
 */
@StabilityInferred(parameters = 1)
data object Add : BraidIcon
