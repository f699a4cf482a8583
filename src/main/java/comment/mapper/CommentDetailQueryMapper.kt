/*
 * Builds a ThreadCommentDetail from a comment-detail query by pairing the thread author's profile
 * and category with the mapped comment. A deleted thread throws a DomainException wrapping
 * AlreadyDeletedError. A missing thread, a thread that is not the V2 variant, or a comment that
 * maps to nothing all give null.
 */
@file:JvmName("CommentDetailQueryMapper")

package comment.mapper

import category.CategoryLabels
import seek.base.common.exception.DomainException
import seek.base.common.model.AlreadyDeletedError
import seek.base.common.model.ErrorReason
import seek.base.seekmax.data.graphql.SeekMaxCommentDetailQuery
import seek.base.seekmax.domain.model.CommentDetail
import seek.base.seekmax.domain.model.LearningProfile
import app.seekmax.comment.ThreadCommentDetail

/**
 * The local group name is preferred over the topic name. A null receiver, or neither variant,
 * passes null to CategoryLabels.fromName.
 */
private fun SeekMaxCommentDetailQuery.CategoryGroup?.categoryName(): String? =
    CategoryLabels.fromName(this?.onAldaRelGroupLocal?.name ?: this?.onAldaRelGroupTopic?.name)

fun SeekMaxCommentDetailQuery.Data.toThreadDetail(): ThreadCommentDetail? {
    // This check runs before any mapping, so a deleted thread throws even when the comment itself
    // is present.
    if (seekMaxThreadV2?.onDeletedSeekMaxThread != null) {
        throw DomainException(ErrorReason.Errored(AlreadyDeletedError("The thread has been deleted.")))
    }
    // Both the thread and the comment must map for a result. An unresolved category leaves the
    // tracking string empty.
    return seekMaxThreadV2?.onSeekMaxThreadV2?.let { thread ->
        seekMaxComment?.toCommentDetail()?.let { comment ->
            ThreadCommentDetail(
                threadAuthorLearningProfileHashCode = thread.author.learningProfileHashCode,
                threadAuthorLearningProfile = thread.author.learningProfile?.let {
                    LearningProfile(
                        firstName = it.firstName,
                        jobTitle = it.jobTitle
                    )
                },
                comment = comment,
                learningCategoryTrackingString = thread.categoryGroup.categoryName() ?: ""
            )
        }
    }
}

/**
 * A live V2 comment takes priority over the deleted form. If neither is present, this returns
 * null, and so does toThreadDetail.
 */
private fun SeekMaxCommentDetailQuery.SeekMaxComment.toCommentDetail(): CommentDetail? =
    onSeekMaxCommentV2?.commentDetailFragmentV2?.toCommentDetail()
        ?: onDeletedSeekMaxComment?.let {
            CommentDetail.DeletedComment(id = it.id)
        }
