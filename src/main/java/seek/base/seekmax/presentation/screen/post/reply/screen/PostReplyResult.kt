package seek.base.seekmax.presentation.screen.post.reply.screen

import navresult.PickerResultBase

/**
 * What the reply screen hands back to the thread below it: whether a reply was posted.
 */
data class PostReplyResult(
    val isPosted: Boolean,
) : PickerResultBase
