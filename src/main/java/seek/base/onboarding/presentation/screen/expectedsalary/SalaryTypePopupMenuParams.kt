/*
 * Holds the menu's inputs: the expansion state, the options, the anchor field's size in pixels,
 * and the selection and dismissal callbacks.
 */
package seek.base.onboarding.presentation.screen.expectedsalary

import androidx.compose.animation.core.MutableTransitionState
import seek.base.profile.domain.model.SalaryType

internal data class SalaryTypePopupMenuParams(
    val expandedState: MutableTransitionState<Boolean>,
    val options: List<SalaryType>,
    val fieldHeight: Int,
    val fieldWidth: Int,
    val onOptionSelected: (SalaryType) -> Unit,
    val onDismiss: () -> Unit,
)
