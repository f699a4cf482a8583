/*
 * Maps domain comment details into CommentItem models. The author goes through UserMapper, and
 * createdAt with currentTime are formatted by TimeAgoFormatter into timeAgo.
 */
package seek.base.seekmax.presentation.extensions.community.comment

import usermapper.UserMapper
import timeago.TimeAgoFormatter
import commentmodel.CommentItem
import seek.base.seekmax.domain.model.CommentDetail

fun CommentDetail.toPresentation(): CommentItem {

  val author = this.user
  return CommentItem(
    id = this.id,
    user = UserMapper.toPresentation(author),
    userIsAuthor = this.userIsAuthor,
    content = this.content,
    timeAgo = TimeAgoFormatter.format(this.createdAt, this.currentTime),
  )
}

/**
 * Keeps input order and size, and an empty list yields an empty list.
 */
fun List<CommentDetail>.convertToPresentation(): List<CommentItem> =
  asSequence().map { comment -> comment.toPresentation() }.toList()
