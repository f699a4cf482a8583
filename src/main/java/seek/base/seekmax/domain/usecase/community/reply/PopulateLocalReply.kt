/*
 * Turns a reply created on this device into a ReplyEvent.Created and a reply-count increment for
 * its thread. It then hands both to the sync use cases inside threading. The author is built from
 * the first emitted SeekMax profile when one exists.
 */
package seek.base.seekmax.domain.usecase.community.reply

import kotlinx.coroutines.flow.firstOrNull
import replydata.LocalReplyData
import seek.base.common.threading.threading
import seek.base.seekmax.domain.model.Author
import seek.base.seekmax.domain.model.LearningProfile
import seek.base.seekmax.domain.model.community.reply.Reply
import seek.base.seekmax.domain.model.community.reply.ReplyEvent
import seek.base.seekmax.domain.model.community.thread.UpdateCountType
import seek.base.seekmax.domain.usecase.profile.GetMySeekMaxProfile
import threadupdate.ThreadUpdate

class PopulateLocalReply(
    private val getMySeekMaxProfile: GetMySeekMaxProfile,
    private val syncCreateReply: SyncCreateReply,
    private val syncReplyCount: SyncReplyCount
) {
    suspend fun perform(data: LocalReplyData): Unit = threading {

        // Only the first emission is taken; if the flow completes without emitting, this is null
        // and the fallback author below is used.
        val mySeekMaxProfileOrNull = getMySeekMaxProfile().firstOrNull()

        // Without a profile the reply is shown with an empty placeholder author.
        val author = mySeekMaxProfileOrNull?.let {
            Author(
                it.id,
                true,
                it.followers,
                LearningProfile(it.role, it.careerStage),
                emptyList()
            )
        } ?: Author(
            "",
            true,
            0,
            null,
            emptyList()
        )

        val detail = Reply.Detail(
            detail = data.content,
            creator = author,
            createdDate = data.createdDate,
            localID = ""
        )

        val replyEvent = ReplyEvent.Created(
            replyID = data.replyId,
            detail = detail
        )

        // Increments the count of the thread given by data.threadId, keyed by the same reply ID as
        // the created event.
        val updateReplyCount = ThreadUpdate.ReplyCount(
            id = data.threadId,
            replyID = data.replyId,
            type = UpdateCountType.Increment
        )

        // The created reply is passed on before the count increment that refers to it.
        syncCreateReply(replyEvent)
        syncReplyCount(updateReplyCount)
    }
}
