/*
 * Maps a replies query page to a replies collection and derives whether more pages follow.
 */
package app.seekmax.mapping

import seek.base.seekmax.data.graphql.SeekMaxRepliesQuery
import seek.base.seekmax.domain.model.community.reply.RepliesCollection

fun SeekMaxRepliesQuery.Data.toRepliesCollection() =
    RepliesCollection(
        replies = seekMaxReplies.replies.map { reply -> reply.seekMaxReplyFragment.toReplyDetail() },
        totalCount = seekMaxReplies.resultCount,
        lastCursor = seekMaxReplies.lastCursor,
        hasNext = seekMaxReplies.lastCursor < seekMaxReplies.resultCount,
    )
