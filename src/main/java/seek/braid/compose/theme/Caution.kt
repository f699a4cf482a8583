package seek.braid.compose.theme

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Usages:
 * - Symbolic representation
 * - Indicating action is not available, while the user may be expecting it to be available
 *
 * Contexts:
 * - Disabled state on nested hide/show components such as expandable
 * - Item in a dropdown
 * - Metadata
 * - Input fields
 *
 * See [BraidIcon]
 */
@StabilityInferred(parameters = 1)
data object Caution : BraidIcon
