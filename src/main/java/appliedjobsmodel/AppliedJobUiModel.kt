package appliedjobsmodel

import apply.priority.display.PriorityApplyUiState

/**
 * One applied job's card: the job, its latest status and its priority apply state.
 */
data class AppliedJobUiModel(
    val id: String,
    val applicationRequestId: String,
    val title: String,
    val company: String,
    val locations: String,
    val isExpired: Boolean,
    val statusUiModel: StatusUiModel,
    val salary: String,
    val currencyLabel: String,
    val priorityApplyUiState: PriorityApplyUiState,
)
