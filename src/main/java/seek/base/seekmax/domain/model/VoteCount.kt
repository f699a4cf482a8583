/*
 * Pairs a vote count with its display label, and can be serialized.
 */
package seek.base.seekmax.domain.model

import java.io.Serializable

data class VoteCount(
    val count: Int,
    val label: String,
) : Serializable
