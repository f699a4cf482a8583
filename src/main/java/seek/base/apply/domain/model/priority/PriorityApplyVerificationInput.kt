/*
 * Verification input flags; answerUris defaults to an empty list when omitted.
 */
package seek.base.apply.domain.model.priority

data class PriorityApplyVerificationInput(
    val isPriorityApplyCreditRequired: Boolean,
    val answerUris: List<String> = emptyList()
)
