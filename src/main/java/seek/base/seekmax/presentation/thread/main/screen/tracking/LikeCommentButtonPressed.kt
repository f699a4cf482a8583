/*
 * Like event for a comment: it hands the shared fields up to LikeButtonPressed and extends that
 * class's data with the thread and comment ids.
 */
package seek.base.seekmax.presentation.thread.main.screen.tracking

class LikeCommentButtonPressed(
    learningCategory: String,
    actionOrigin: String,
    threadId: String,
    commentId: String,
    linkAction: String,
    linkPosition: String,
    isImageUploaded: Boolean,
) : LikeButtonPressed(
    learningCategory,
    actionOrigin,
    linkAction,
    linkPosition,
    isImageUploaded,
) {
    /**
     * Copying super.data first means threadId and commentId, put afterwards, replace any
     * same-named keys from the parent map.
     */
    override val data: Map<String, Any> = buildMap {
        putAll(super.data)
        put("threadId", threadId)
        put("commentId", commentId)
    }
}
