package seek.base.seekmax.presentation.videoplayer

import seek.base.common.percentage.SeekPercentage
import seek.base.seekmax.domain.model.SeekMaxVideoProgressState

/**
 * What the player needs to play one video of a module: which video, its length, where to resume
 * and how far it was watched, and the tracking context it was opened from ([trackingId] names the
 * video and whether it is an episode of a module).
 */
data class VideoPlayerParams(
    val moduleId: String,
    val title: String,
    val videoId: String,
    val durationMilliseconds: Long,
    val resumeFromMilliseconds: Long,
    val state: SeekMaxVideoProgressState,
    val percentage: SeekPercentage,
    val trackingId: String,
    val learningCategory: String,
    val actionOrigin: String,
    val listingPosition: Int,
)
