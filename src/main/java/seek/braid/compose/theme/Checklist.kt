package seek.braid.compose.theme

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Usages:
 * - Icon for a document checklist item
 *
 * Contexts:
 * - In document index
 *
 * See [BraidIcon]
 */
@StabilityInferred(parameters = 1)
data object Checklist : BraidIcon
