/*
 * Maps a SeekMax video and its saved progress into the parameters the video player opens with. The
 * resume point comes from the saved progress, unless the video was already watched to the end, in
 * which case playback restarts from zero.
 */
package app.seekmax.helpers

import seek.base.common.percentage.SeekPercentage
import seek.base.common.percentage.percentageOf
import seek.base.seekmax.domain.model.SeekMaxVideo
import seek.base.seekmax.domain.model.SeekMaxVideoProgress
import seek.base.seekmax.domain.model.SeekMaxVideoProgressState
import seek.base.seekmax.presentation.videoplayer.VideoPlayerParams

object VideoProgressMapper {

    private val emptyProgress = 0L to percentageOf(0)

    private fun resolveProgress(
        videoProgress: SeekMaxVideoProgress.StandardPlaybackProgress?,
        totalDuration: Long
    ): Pair<Long, SeekPercentage> {
        if (videoProgress == null) return emptyProgress

        val currentProgress = videoProgress.resumeFromMilliseconds to (videoProgress.percentage ?: percentageOf(0))
        val progressState = videoProgress.state == SeekMaxVideoProgressState.COMPLETED
        val playbackProgressCompleted = PlaybackProgressChecker.isCompleted(
            currentProgress.first,
            totalDuration
        )

        // Both must hold: with a duration of 60000 ms, a COMPLETED resume at 59500 passes 59500 >=
        // 59000 and resets, while a COMPLETED resume at 30000 keeps its position.
        return if (progressState && playbackProgressCompleted) {
            emptyProgress
        } else {
            currentProgress
        }
    }

    fun buildPlayerModel(
        moduleId: String,
        video: SeekMaxVideo,
        learningCategory: String,
        actionOrigin: String,
        listingPosition: Int,
        isEpisodic: Boolean
    ): VideoPlayerParams {
        val (progress, percentage) = resolveProgress(
            videoProgress = video.personalisedDetails?.progress,
            totalDuration = video.duration.durationMilliseconds
        )
        // The stored state is passed even when progress was reset, missing details count as
        // NOT_STARTED, and the label is "episodic" or "video", a space, then the video id.
        return VideoPlayerParams(
            moduleId,
            video.title,
            video.id,
            video.duration.durationMilliseconds,
            progress,
            video.personalisedDetails?.progress?.state ?: SeekMaxVideoProgressState.NOT_STARTED,
            percentage,
            "${if (isEpisodic) "episodic" else "video"} ${video.id}",
            learningCategory,
            actionOrigin,
            listingPosition
        )
    }
}
