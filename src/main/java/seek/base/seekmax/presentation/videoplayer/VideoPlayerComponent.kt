package seek.base.seekmax.presentation.videoplayer

import androidx.compose.runtime.Composable
import app.player.state.VideoPlayerState
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import seek.base.core.presentation.ui.mvi.component.MviComponent

/**
 * The player of one video of a module ([params]), with its own view model (one per video).
 */
class VideoPlayerComponent(
    private val params: VideoPlayerParams,
) : MviComponent<VideoPlayerState, VideoPlayerEvent, Any>() {

    @Composable
    override fun Render(state: VideoPlayerState, emit: (VideoPlayerEvent) -> Unit) {
        VideoPlayerView(state, emit)
    }

    @Composable
    override fun resolveViewModel(scope: Scope): VideoPlayerViewModel =
        koinViewModel(key = params.moduleId + "/" + params.videoId, scope = scope) { parametersOf(params) }
}
