/*
 * Represents the video player screen as exactly one of three states: loading, failed with an
 * ErrorReason, or loaded with everything needed to play and decorate a video. Every case is
 * @Parcelize, so the current state can be written to and restored from a Parcel.
 */
package app.player.state

import android.os.Parcelable
import drm.AutoPlayNextEpisodeState
import drm.DrmState
import kotlinx.parcelize.Parcelize
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.ui.mvi.component.MviComponent2
import seek.base.seekmax.domain.model.SeekMaxVideo
import seek.base.seekmax.presentation.model.VideoPlayerSize
import seek.base.seekmax.presentation.videoplayer.PlayerSize
import subtitle.SubtitleState

sealed class VideoPlayerState: MviComponent2 {

    /**
     * Holds the loaded snapshot; drmState, autoPlayNextEpisodeState, nextEpisode and
     * preferredSubtitle are nullable, so each may be absent, and playback resumes from
     * resumeFromMilliseconds.
     */
    @Parcelize
    data class Data(
        val title: String,
        val videoSrc: String,
        val subtitleState: SubtitleState,
        val drmState: DrmState?,
        val resumeFromMilliseconds: Long,
        val videoPlayerSize: VideoPlayerSize,
        val watermarkState: WatermarkState,
        val showAutoPlayNextEpisode: Boolean,
        val autoPlayNextEpisodeState: AutoPlayNextEpisodeState?,
        val showVideoQualityBottomSheet: Boolean,
        val videoId: String,
        val playerSize: PlayerSize,
        val nextEpisode: SeekMaxVideo?,
        val preferredSubtitle: String?
    ): VideoPlayerState(), Parcelable

    @Parcelize
    data object Loading: VideoPlayerState(), Parcelable

    @Parcelize
    data class Error(val reason: ErrorReason): VideoPlayerState(), Parcelable
}
