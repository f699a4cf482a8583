package seek.base.seekmax.domain.model

import android.net.Uri
import seek.base.common.percentage.SeekPercentage

/**
 * A module the viewer has started, with how much of it is done.
 */
data class SeekMaxModuleInProgress(
    val id: String,
    val title: String,
    val author: String,
    val thumbnailImage: Uri?,
    val completion: SeekPercentage,
)
