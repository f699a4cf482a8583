/*
 * Exposes an ExoVideoPlayer's playback position as a cold flow, sampled every updateFrequency on
 * the main dispatcher so each read of currentPosition happens there.
 */
package seek.base.seekmax.presentation.extensions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import seek.base.seekmax.presentation.ui.videoplayer.exo.ExoVideoPlayer
import app.time.TimeSpan

internal fun ExoVideoPlayer.currentPositionFlow(updateFrequency: TimeSpan): Flow<TimeSpan> {
    return flow {
        // Polls the player position until the collector is cancelled
        while (true) {
            // A negative position is emitted as zero.
            emit(TimeSpan.ofMillis(currentPosition.coerceAtLeast(0)))
            delay(updateFrequency.millis)
        }
    }.flowOn(Dispatchers.Main)
}
