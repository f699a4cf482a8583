package seek.braid.compose.theme

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Usages:
 * - Icon to represent company profile resources
 *
 * Contexts:
 * - Tabs in result views
 * - Personal account section
 * - Employer listing
 *
 * See [BraidIcon]
 */
@StabilityInferred(parameters = 1)
data class Company(
    val isFilled: Boolean = false
) : BraidIcon
