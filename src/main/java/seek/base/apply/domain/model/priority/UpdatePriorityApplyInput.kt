package seek.base.apply.domain.model.priority

/**
 * Input data required for updating a priority application.
 *
 * This data class encapsulates the parameters needed to modify the priority application state or credit details.
 *
 * @property applicationRequestId The unique identifier of the application request associated with the priority apply.
 * @property priorityApplyState The new state to apply to the priority apply.
 * @property priorityApplyCredit The credit details to update, if any.
 */
data class UpdatePriorityApplyInput(
    val applicationRequestId: String,
    val priorityApplyState: PriorityApplyState,
    val priorityApplyCredit: PriorityApplyCredit?,
)
