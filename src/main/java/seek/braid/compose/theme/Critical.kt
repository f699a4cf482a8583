package seek.braid.compose.theme

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Usages:
 * - Symbolic representation
 * - Indicating importance of information
 *
 * Contexts:
 * - Metadata snackbar
 * - Metadata alerts
 *
 * See [BraidIcon]
 */
@StabilityInferred(parameters = 1)
data object Critical : BraidIcon
