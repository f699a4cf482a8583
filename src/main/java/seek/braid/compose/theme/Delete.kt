package seek.braid.compose.theme

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Usages:
 * - Icon indicating deletion of content or data
 *
 * Contexts:
 * - CV/Cover letter list
 * - App settings
 *
 * See [BraidIcon]
 */
@StabilityInferred(parameters = 1)
data object Delete : BraidIcon
