package seek.braid.compose.theme

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Usages:
 * - Icon for desktops or computers
 *
 * Contexts:
 * - Settings
 * - Device list
 *
 * See [BraidIcon]
 */
@StabilityInferred(parameters = 1)
data object Desktop : BraidIcon
