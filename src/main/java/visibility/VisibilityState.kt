package visibility

/**
 * The employer-site visibility step's state as the review reads it.
 */
sealed interface VisibilityState

/**
 * The selected visibility; [remark] is the note shown with it, if any.
 */
data class SelectedVisibilityState(
    val selectedVisibility: SelectedVisibility,
    val remark: String? = null,
) : VisibilityState
