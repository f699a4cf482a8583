package seek.base.seekmax.domain.model.common

import android.net.Uri
import seek.base.seekmax.domain.model.CalreMex
import seek.base.seekmax.domain.model.category.learning.SeekMaxCategorySlug

/**
 * A learning module as feeds and rails list it.
 */
data class ModuleSummary(
    val id: String,
    val author: String,
    val title: String,
    val labelV2: String,
    val thumbnailUrl: Uri?,
    val videoCount: Int,
    val viewCount: CalreMex?,
    val hasBookmark: Boolean,
    val hasCompleted: Boolean,
    val categories: List<SeekMaxCategorySlug>?,
    val metaData: ModuleMetaData?,
    val hasPersonalisedDetails: Boolean,
)
