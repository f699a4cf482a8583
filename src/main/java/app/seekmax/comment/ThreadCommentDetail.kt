/*
 * Pairs a comment with its thread author's nullable learning profile, a separate hash code, and a
 * tracking string.
 */
package app.seekmax.comment

import seek.base.seekmax.domain.model.CommentDetail
import seek.base.seekmax.domain.model.LearningProfile

data class ThreadCommentDetail(
    val threadAuthorLearningProfileHashCode: Int,
    val threadAuthorLearningProfile: LearningProfile?,
    val comment: CommentDetail,
    val learningCategoryTrackingString: String
)
