package seek.braid.compose.theme

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Usages:
 * - Credit card or payment
 *
 * Contexts:
 * - Settings panel
 *
 * See [BraidIcon]
 */
@StabilityInferred(parameters = 1)
data object CreditCard : BraidIcon
