/*
 * A comment's author: its id, isSelf flag, profile, profile hash code and groups.
 */
package seek.base.seekmax.domain.model

data class Author(
    val id: String,
    val isSelf: Boolean = false,
    val learningProfileHashCode: Int,
    val learningProfile: LearningProfile?,
    val groups: List<SeekMaxGroup>,
)
