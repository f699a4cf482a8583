package seek.base.search.domain.model.searchtaxonomies

import java.io.Serializable

/**
 * A taxonomy entry (classification, sub-classification) by id and display text.
 */
data class IdDescription(
    val id: Int,
    val description: String,
) : Serializable
