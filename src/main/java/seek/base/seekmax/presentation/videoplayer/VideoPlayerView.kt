/*
 * Renders the player state: a progress bar while loading, an error message on failure, and once
 * data has arrived an ExoPlayer-backed view with its title and a play/pause button. A player is
 * created for each video id, and one effect sets it up and tears it down. Its playback callbacks
 * set the button label and report events to the view model. The screen's lifecycle is watched so
 * that the player pauses when the screen pauses.
 */
package seek.base.seekmax.presentation.videoplayer

import androidx.annotation.OptIn
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.util.UnstableApi
import app.error.ui.SystemErrorMapper
import app.navigation2.resolve
import app.player.state.VideoPlayerState
import player.PlaybackCallback
import seek.base.seekmax.presentation.R
import seek.base.seekmax.presentation.ui.videoplayer.exo.ExoPlayerFactory
import seek.base.seekmax.presentation.ui.videoplayer.exo.ExoVideoPlayer
import seek.base.seekmax.presentation.ui.videoplayer.exo.PlayerViewFactory

/**
 * The video with a play/pause button; the player pauses when the screen does. Each play, pause and
 * end is reported with the position reached.
 */
@OptIn(UnstableApi::class)
@Composable
fun VideoPlayerView(state: VideoPlayerState, emit: (VideoPlayerEvent) -> Unit) {
    when (state) {
        is VideoPlayerState.Loading -> LinearProgressIndicator(Modifier.fillMaxWidth())
        is VideoPlayerState.Error -> Text(SystemErrorMapper.messageFor(state.reason).resolve())
        is VideoPlayerState.Data -> {
            val context = LocalContext.current
            // This is keyed on the video id, so a new id builds a new player, which restarts the
            // effect below and releases the old player.
            val player = remember(state.videoId) { ExoVideoPlayer(ExoPlayerFactory(context)) }
            // This is also keyed on the video id, so the button starts at play again for each new
            // video.
            var playing by remember(state.videoId) { mutableStateOf(false) }
            val lifecycleOwner = LocalLifecycleOwner.current
            // Once for each player, this loads the source with its DRM state, prepares it and
            // seeks to the resume point, and only then attaches the callback.
            DisposableEffect(player) {
                player.setMediaItem(state.videoSrc, state.drmState)
                player.prepare()
                player.seekTo(state.resumeFromMilliseconds)
                player.setPlaybackCallback(
                    object : PlaybackCallback {
                        override fun onStart() {
                            playing = true
                            emit(VideoPlayerEvent.Started)
                        }

                        override fun onResume() {
                            playing = true
                            emit(VideoPlayerEvent.Resumed)
                        }

                        override fun onPause() {
                            playing = false
                            // The position is read at the moment the pause is reported, so the
                            // view model saves where playback stopped. Seeking, below, reports
                            // nothing.
                            emit(VideoPlayerEvent.Paused(player.currentPosition))
                        }

                        override fun onComplete() {
                            playing = false
                            emit(VideoPlayerEvent.Completed(player.currentPosition))
                        }

                        override fun onSeekForward() = Unit

                        override fun onSeekBackward() = Unit

                        override fun onSubtitleChanged(subtitle: String?) = emit(VideoPlayerEvent.SubtitleChanged(subtitle))
                    },
                    state.preferredSubtitle,
                )
                // Only ON_PAUSE is acted on; resuming the screen does not start playback again.
                val observer = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_PAUSE) player.pause()
                }
                lifecycleOwner.lifecycle.addObserver(observer)
                // This runs when the video id changes or the view leaves the composition: the
                // observer is removed and the player released.
                onDispose {
                    lifecycleOwner.lifecycle.removeObserver(observer)
                    player.release()
                }
            }
            Column {
                // Binds the player's holder to a platform view that keeps the screen on. The frame
                // is held at 16:9 width to height whatever shape the video has.
                AndroidView(
                    modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f),
                    factory = { PlayerViewFactory(it).setPlayer(player.getPlayerHolder()).setKeepScreenOn(true).build().view },
                )
                Text(state.title)
                // Both the label and the action follow playing, which only the callbacks change,
                // so the button flips when the player reports the change, not at the tap itself.
                Button(onClick = { if (playing) player.pause() else player.play() }) {
                    Text(stringResource(if (playing) R.string.seekmax_video_pause else R.string.seekmax_video_play))
                }
            }
        }
    }
}
