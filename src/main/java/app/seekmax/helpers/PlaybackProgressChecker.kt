package app.seekmax.helpers

import app.time.toSeconds

object PlaybackProgressChecker {
    /**
     * Whether the playback [progress] has reached the [totalDuration], allowing a margin of one second.
     */
    fun isCompleted(progress: Long, totalDuration: Long): Boolean {
        // Subtracts toSeconds(1).millis, so progress and totalDuration must share that unit.
        return progress >= totalDuration - toSeconds(1).millis
    }
}
