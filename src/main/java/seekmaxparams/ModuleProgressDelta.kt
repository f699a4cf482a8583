package seekmaxparams

/**
 * The position the viewer reached in a module's video, to save on the server; with
 * [shouldSyncProgress] the module's own progress is read again afterwards.
 */
data class ModuleProgressDelta(
    val moduleId: String,
    val videoId: String,
    val resumeFromSeconds: Double,
    val shouldSyncProgress: Boolean,
)
