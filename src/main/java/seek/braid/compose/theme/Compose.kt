package seek.braid.compose.theme

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Usages:
 * - Icon indicating composing new content
 *
 * Contexts:
 * - In tabbed nav bar
 * - On the home screen
 *
 * See [BraidIcon]
 */
@StabilityInferred(parameters = 1)
data object Compose : BraidIcon
