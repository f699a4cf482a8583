/*
 * Tracking event for a press on a verified icon. It starts from the press fields that BasePressed
 * supplies and adds the ids carried by the given VerifiedIconId.
 */
package seek.base.seekmax.presentation.thread.main.screen.tracking

import seek.base.seekmax.presentation.tracking.BasePressed
import verified.VerifiedIconId

class VerifiedIconPressed(
    actionOrigin: String,
    learningCategory: String,
    linkAction: String,
    linkPosition: String,
    id: VerifiedIconId,
) : BasePressed(actionOrigin, learningCategory, linkAction, linkPosition) {

    override val eventName: String = "verified_icon_pressed"

    override val data = buildMap {
        // The base fields are copied first, so any id key written below replaces a base entry with
        // the same name.
        putAll(super.data)
        // The ids build on each other: ThreadOnly sends threadId, ThreadComment also sends
        // commentId, and ThreadReply sends all three ids, including replyId.
        when (id) {
            is VerifiedIconId.ThreadOnly -> {
                put("threadId", id.threadId)
            }
            is VerifiedIconId.ThreadComment -> {
                put("threadId", id.threadId)
                put("commentId", id.commentId)
            }
            is VerifiedIconId.ThreadReply -> {
                put("threadId", id.threadId)
                put("commentId", id.commentId)
                put("replyId", id.replyId)
            }
        }
    }
}
