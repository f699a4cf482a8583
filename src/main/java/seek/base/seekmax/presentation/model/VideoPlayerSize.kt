package seek.base.seekmax.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The largest frame rate and size the player selects tracks up to.
 */
@Parcelize
data class VideoPlayerSize(
    val frameRate: Int,
    val width: Int,
    val height: Int,
) : Parcelable
