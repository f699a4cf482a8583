package seek.braid.compose.theme

import androidx.compose.runtime.internal.StabilityInferred

/**
 * The icon for the clear input action
 *
 * Contexts:
 * - Input fields
 *
 * See [BraidIcon]
 */
@StabilityInferred(parameters = 1)
data object Clear : BraidIcon
