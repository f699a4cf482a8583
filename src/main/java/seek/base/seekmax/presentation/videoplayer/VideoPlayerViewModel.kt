/*
 * Builds the player state for one video and saves viewing progress. At start it reads the module
 * once from the cache and finds the video in it, to learn whether the video uses DRM and which
 * video follows. It then fetches the stream source and publishes a Data state, or an Error if any
 * step throws. Pauses and completions save the position only for a signed-in viewer, first into
 * the cached module and then to the server.
 */
package seek.base.seekmax.presentation.videoplayer

import app.player.state.VideoPlayerState
import app.player.state.WatermarkState
import authstate.isLoggedIn
import drm.DrmState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import media.VideoSource
import moduleparam.ModuleParam
import seek.base.common.repository.RepositoryParam
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.seekmax.domain.model.SeekMaxVideoProgressState
import seek.base.seekmax.domain.usecase.GetFromCacheSeekMaxModuleById
import seek.base.seekmax.domain.usecase.SendSeekMaxModuleProgress
import seek.base.seekmax.domain.usecase.auth.GetSeekMaxAuthState
import seek.base.seekmax.domain.usecase.skill.module.UpdateModuleVideoProgressById
import seek.base.seekmax.domain.usecase.skills.module.GetVideoSource
import seek.base.seekmax.presentation.model.VideoPlayerSize
import seekmaxparams.ModuleProgressDelta
import subtitle.SubtitleState

/**
 * Plays one video of a module: finds where it streams from (with DRM when the video needs it) and
 * where to resume; when a signed-in viewer pauses or finishes it, saves the position reached on the
 * server and in the module held by the app.
 */
class VideoPlayerViewModel(
    private val params: VideoPlayerParams,
    private val getFromCacheSeekMaxModuleById: GetFromCacheSeekMaxModuleById,
    private val getVideoSource: GetVideoSource,
    private val sendSeekMaxModuleProgress: SendSeekMaxModuleProgress,
    private val updateModuleVideoProgressById: UpdateModuleVideoProgressById,
    private val getSeekMaxAuthState: GetSeekMaxAuthState,
) : MviViewModel<VideoPlayerState, VideoPlayerEvent, Any>() {

    override val state = MutableStateFlow<VideoPlayerState>(VideoPlayerState.Loading)

    init {
        launchSafely(onException = { state.value = VideoPlayerState.Error(it.errorReason) }) {
            // Only the first emission is read. A missing module gives an empty video list, so the
            // video is not found and DRM defaults to off.
            val module = getFromCacheSeekMaxModuleById.stream(RepositoryParam.RepositoryIdParam(params.moduleId)).first().data
            val videos = module?.videos.orEmpty()
            val index = videos.indexOfFirst { it.id == params.videoId }
            val video = videos.getOrNull(index)
            val source = getVideoSource.execute(params.videoId, video?.isDrmEnabled ?: false)
            // Only a DRM source gets a DrmState. For nextEpisode, with videos a, b and c, video b
            // gives index 1 and next c, while c gives getOrNull(3), which is null. An id that is
            // not in the list gives index -1, and takeIf drops the a that getOrNull(0) would
            // return.
            state.value = VideoPlayerState.Data(
                title = params.title,
                videoSrc = source.url,
                subtitleState = SubtitleState(source.captions),
                drmState = (source as? VideoSource.DrmVideoSource)?.let { DrmState(it.licenseUrl) },
                resumeFromMilliseconds = params.resumeFromMilliseconds,
                videoPlayerSize = DEFAULT_SIZE,
                watermarkState = WatermarkState.Unavailable,
                showAutoPlayNextEpisode = false,
                autoPlayNextEpisodeState = null,
                showVideoQualityBottomSheet = false,
                videoId = params.videoId,
                playerSize = PlayerSize.Default,
                nextEpisode = videos.getOrNull(index + 1).takeIf { index >= 0 },
                preferredSubtitle = null,
            )
        }
    }

    override fun handleEvent(event: VideoPlayerEvent) {
        // Started and Resumed change nothing here. A subtitle change is stored as the preferred
        // subtitle only while the state is Data, and is dropped otherwise.
        when (event) {
            is VideoPlayerEvent.Paused -> saveProgress(event.positionMilliseconds, SeekMaxVideoProgressState.IN_PROGRESS)
            is VideoPlayerEvent.Completed -> saveProgress(event.positionMilliseconds, SeekMaxVideoProgressState.COMPLETED)
            is VideoPlayerEvent.SubtitleChanged -> (state.value as? VideoPlayerState.Data)?.let {
                state.value = it.copy(preferredSubtitle = event.subtitle)
            }
            else -> Unit
        }
    }

    private fun saveProgress(positionMilliseconds: Long, progressState: SeekMaxVideoProgressState) = launchSafely {
        // This waits past the loading auth state for a settled one, and saves nothing for a
        // signed-out viewer.
        if (!getSeekMaxAuthState.execute().first { it !is app.refresh.SeekMaxAuthState.LoadingAuthState }.isLoggedIn()) {
            return@launchSafely
        }
        // The cached module is updated before the server call, so if this throws, the send below
        // does not run.
        updateModuleVideoProgressById.update(
            ModuleParam.UpdateVideoProgress(params.moduleId, params.videoId, positionMilliseconds, progressState)
        )
        // The seconds keep their fraction, so 95500 ms is sent as 95.5. Only a completion asks the
        // server to sync progress.
        sendSeekMaxModuleProgress.send(
            ModuleProgressDelta(
                moduleId = params.moduleId,
                videoId = params.videoId,
                resumeFromSeconds = positionMilliseconds / 1000.0,
                shouldSyncProgress = progressState == SeekMaxVideoProgressState.COMPLETED,
            )
        )
    }

    private companion object {
        /**
         * A fixed 1920 by 1080 at 30 frames a second, given to every Data state as its player
         * size.
         */
        val DEFAULT_SIZE = VideoPlayerSize(frameRate = 30, width = 1920, height = 1080)
    }
}
