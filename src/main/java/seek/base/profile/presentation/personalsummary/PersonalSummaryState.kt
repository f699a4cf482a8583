/*
 * Holds the personal summary screen's state, which has Page as its only case: the operation type,
 * text, validation result and rules, any open dialog and a loading flag.
 */
package seek.base.profile.presentation.personalsummary

import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.ui.mvi.component.MviComponent2
import seek.base.core.presentation.validation.InputFieldErrorStatus
import seek.base.profile.presentation.CachePolicies
import validation.ValidationRuleSet

sealed class PersonalSummaryState : MviComponent2 {
    /**
     * Only a Page can count as changed. Because Page is a data class, any field differing counts,
     * so a Page whose isLoading goes from false to true is changed.
     */
    fun isChangedFrom(other: PersonalSummaryState) = this is Page && this != other

    @Parcelize
    data class Page(
        val operationType: OperationType,
        val content: String,
        val errorStatus: InputFieldErrorStatus = InputFieldErrorStatus.NO_ERROR,
        val inputValidationRuleSet: ValidationRuleSet = CachePolicies.defaultValidationRules(),
        val dialog: PersonalSummaryDialog? = null,
        val isLoading: Boolean = false
    ) : PersonalSummaryState()
}
