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
data class Arrow(
    val direction: ArrowDirection = ArrowDirection.Left
) : BraidIcon {

    /**
     * Direction takes part in equality, so each value is a distinct icon; Arrow points Left when
     * none is given.
     */
    enum class ArrowDirection {
        Up, Down, Left, Right
    }
}
