/*
 * Like event for a thread as a whole: the shared fields go to LikeButtonPressed, and the data map
 * adds only the thread id.
 */
package seek.base.seekmax.presentation.thread.main.screen.tracking

class LikeThreadButtonPressed(
    learningCategory: String,
    actionOrigin: String,
    threadId: String,
    linkAction: String,
    linkPosition: String,
    isImageUploaded: Boolean
) : LikeButtonPressed(
    learningCategory,
    actionOrigin,
    linkAction,
    linkPosition,
    isImageUploaded,
) {
    /**
     * The parent's entries are copied first, so a parent key named threadId would be overwritten
     * here.
     */
    override val data: Map<String, Any> = buildMap {
        putAll(super.data)
        put("threadId", threadId)
    }
}
