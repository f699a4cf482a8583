/*
 * Maps domain reply details into ReplyItem models, with the author mapped through UserMapper.
 * postedDate passes unchanged into timestampAgo, and the list form maps each reply in order.
 */
package seek.base.seekmax.presentation.extensions.community.reply

import usermapper.UserMapper
import replymodel.ReplyItem
import seek.base.seekmax.domain.model.community.reply.Reply

fun Reply.Detail.toPresentation(): ReplyItem {

  return ReplyItem(
    replyId = this.id,
    user = UserMapper.toPresentation(this.author),
    timestampAgo = this.postedDate,
    content = this.content,
  )
}

fun List<Reply.Detail>.convertToPresentation(): List<ReplyItem> =
  asSequence().map { reply -> reply.toPresentation() }.toList()
