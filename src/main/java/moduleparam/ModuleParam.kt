package moduleparam

import seek.base.seekmax.domain.model.SeekMaxVideoProgressState

/**
 * A change to a module held by the module repository: forget it, or record how far the viewer got
 * in one of its videos.
 */
sealed class ModuleParam {
    abstract val moduleId: String

    data class Delete(override val moduleId: String) : ModuleParam()

    data class UpdateVideoProgress(
        override val moduleId: String,
        val videoId: String,
        val resumeFromMilliseconds: Long,
        val state: SeekMaxVideoProgressState,
    ) : ModuleParam()
}
