package seek.braid.compose.theme

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Usages:
 * - Icon to represent career resources
 * - Indicating whether content is career related
 * - Symbolic representation
 *
 * Contexts:
 * - Navigation
 * - Tabs in result views
 * - Item indicators for career items such as events and articles
 * - Your account section for different user types (talent, employer)
 *
 * See [BraidIcon]
 */
@StabilityInferred(parameters = 1)
data class Career(
    val isFilled: Boolean = false,
) : BraidIcon
