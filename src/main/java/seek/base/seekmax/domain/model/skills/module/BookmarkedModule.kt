package seek.base.seekmax.domain.model.skills.module

import java.io.Serializable

/**
 * A module in the viewer's bookmarks, as the bookmarks list shows it.
 */
data class BookmarkedModule(
    val id: String,
    val title: String,
    val author: String,
    val durationLabel: String,
    val thumbnailUrl: String?,
) : Serializable
