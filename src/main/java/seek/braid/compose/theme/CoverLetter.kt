package seek.braid.compose.theme

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Usages:
 * - Icon for cover letter
 *
 * Contexts:
 * - Cover letter fields
 *
 * See [BraidIcon]
 */
@StabilityInferred(parameters = 1)
data object CoverLetter : BraidIcon
