package seek.base.profile.domain.model

/**
 * The resume to delete, by id.
 */
data class DeleteResumeInput(
    val resumeId: String,
)
