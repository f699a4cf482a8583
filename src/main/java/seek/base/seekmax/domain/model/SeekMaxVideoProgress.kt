package seek.base.seekmax.domain.model

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import seek.base.common.percentage.SeekPercentage

/**
 * Where a viewer is in a video: the position to resume from, the state and the share watched.
 * NextPlaybackProgress is the module's next video to watch (searchId is that video's id).
 */
sealed class SeekMaxVideoProgress {

    abstract val resumeFromMilliseconds: Long

    abstract val state: SeekMaxVideoProgressState

    @Parcelize
    data class StandardPlaybackProgress(
        override val resumeFromMilliseconds: Long,
        override val state: SeekMaxVideoProgressState,
        val percentage: @RawValue SeekPercentage?,
    ) : SeekMaxVideoProgress(), Parcelable

    data class NextPlaybackProgress(
        override val resumeFromMilliseconds: Long,
        override val state: SeekMaxVideoProgressState,
        val percentageCompleted: SeekPercentage?,
        val thumbnail: Uri?,
        val searchId: String,
    ) : SeekMaxVideoProgress()
}

enum class SeekMaxVideoProgressState {
    NOT_STARTED,
    IN_PROGRESS,
    COMPLETED,
}

/**
 * The module's next video to watch, when the viewer has started it.
 */
data class SeekMaxModulePersonalisedProgressDetails(
    val nextVideoProgress: SeekMaxVideoProgress.NextPlaybackProgress,
)
