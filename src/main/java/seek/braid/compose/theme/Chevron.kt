package seek.braid.compose.theme

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Usages:
 * - Directional icon to show hide/show content
 * - Directional does not correspond to content direction
 *
 * Contexts:
 * - Expandable component
 *
 * See [BraidIcon]
 */
@StabilityInferred(parameters = 1)
data class Chevron(
    val direction: ChevronDirection = ChevronDirection.Right
) : BraidIcon {

    /**
     * Direction takes part in equality, so each value is a distinct icon; Chevron points Right
     * when none is given.
     */
    enum class ChevronDirection {
        Up, Down, Left, Right
    }
}
