package seek.base.jobs.domain.model.save

/**
 * A change to the saved jobs: save a job from a screen, or unsave it.
 */
sealed class SavedJobMutation {
    data class Save(val jobId: String, val screen: SaveJobScreenDomainModel) : SavedJobMutation()

    data class Unsave(val jobId: String) : SavedJobMutation()
}
