package seek.base.apply.domain.model.appliedjobs

/**
 * The notice about the applied jobs' migration: its [message], if there is one, and whether the candidate dismissed it.
 */
data class AppliedJobsMigrationMessage(
    val message: String?,
    val isDismissed: Boolean,
)
