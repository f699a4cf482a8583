package seek.base.seekmax.domain.model

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One video of a module; personalisedDetails holds the viewer's progress and is null for a visitor.
 */
@Parcelize
data class SeekMaxVideo(
    val id: String,
    val title: String,
    val description: String?,
    val duration: Duration,
    val thumbnail: Uri?,
    val isDrmEnabled: Boolean,
    val personalisedDetails: SeekMaxVideoPersonalisedDetails?,
) : Parcelable

/**
 * A length as its label ("6 min") and in milliseconds.
 */
@Parcelize
data class Duration(
    val label: String,
    val durationMilliseconds: Long,
) : Parcelable

@Parcelize
data class SeekMaxVideoPersonalisedDetails(
    val progress: SeekMaxVideoProgress.StandardPlaybackProgress,
) : Parcelable
