package visibility

/**
 * The employer-site visibility step's state as the review and the step's screen read it.
 */
sealed interface VisibilityState

/**
 * The selected visibility and the options it is chosen from; [remark] is the note shown with it,
 * if any.
 */
data class SelectedVisibilityState(
    val selectedVisibility: SelectedVisibility,
    val visibilityOptions: List<SelectedVisibility.VisibilityOption> = emptyList(),
    val remark: String? = null,
) : VisibilityState
