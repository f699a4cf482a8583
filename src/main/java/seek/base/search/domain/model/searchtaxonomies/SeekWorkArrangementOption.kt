/*
 * A work arrangement option, an id with its label, made Serializable.
 */
package seek.base.search.domain.model.searchtaxonomies

import java.io.Serializable

data class SeekWorkArrangementOption(
    val id: String,
    val label: String,
) : Serializable
