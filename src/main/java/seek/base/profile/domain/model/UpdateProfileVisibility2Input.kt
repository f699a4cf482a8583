package seek.base.profile.domain.model

/**
 * The visibility level the candidate chose, by option id.
 */
data class UpdateProfileVisibility2Input(val id: String)
