package seek.base.seekmax.domain.model.skills.module

import java.io.Serializable

/**
 * A learning module the candidate bookmarked.
 */
data class BookmarkedModule(val id: String) : Serializable
