package seek.base.seekmax.presentation.videoplayer

import seek.base.core.presentation.ui.mvi.component.MviEvent

/**
 * What the viewer does with the player, with the position (in milliseconds) where it happened.
 */
sealed class VideoPlayerEvent : MviEvent {
    data object Started : VideoPlayerEvent()

    data object Resumed : VideoPlayerEvent()

    data class Paused(val positionMilliseconds: Long) : VideoPlayerEvent()

    data class Completed(val positionMilliseconds: Long) : VideoPlayerEvent()

    data class SubtitleChanged(val subtitle: String?) : VideoPlayerEvent()
}
