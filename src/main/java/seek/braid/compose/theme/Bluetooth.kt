package seek.braid.compose.theme

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Usages:
 * - Icon outlining a bluetooth device or connection.
 *
 * Contexts:
 * - Settings panel
 *
 * See [BraidIcon]
 */
@StabilityInferred(parameters = 1)
data object Bluetooth : BraidIcon
