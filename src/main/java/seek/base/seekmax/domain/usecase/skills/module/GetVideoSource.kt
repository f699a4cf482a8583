/*
 * Looks up a video's playback source off the caller's thread, keyed by both the video id and the
 * DRM flag.
 */
package seek.base.seekmax.domain.usecase.skills.module

import media.VideoSource
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.common.threading.withSeekDispatcher

/**
 * Where a module's video streams from, with or without DRM.
 */
class GetVideoSource(
    private val repository: Repository<VideoSource>,
) {
    suspend fun execute(videoId: String, isDrmEnabled: Boolean): VideoSource = withSeekDispatcher {
        // The composite param makes each pair of id and DRM flag its own lookup.
        repository.get(
            RepositoryParam.CompositeParam(RepositoryParam.RepositoryIdParam(videoId), RepositoryParam.BooleanParam(isDrmEnabled))
        )
    }
}
