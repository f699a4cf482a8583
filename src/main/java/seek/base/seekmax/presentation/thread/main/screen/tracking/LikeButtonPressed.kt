package seek.base.seekmax.presentation.thread.main.screen.tracking

import seek.base.seekmax.presentation.tracking.BasePressed

/**
 * A like button pressed on a thread or a comment; whether the thread carries an uploaded image
 * goes with it.
 */
abstract class LikeButtonPressed(
    learningCategory: String,
    actionOrigin: String,
    linkAction: String,
    linkPosition: String,
    isImageUploaded: Boolean,
) : BasePressed(actionOrigin, learningCategory, linkAction, linkPosition) {

    override val eventName: String = "like_button_pressed"

    override val data: Map<String, Any> = buildMap {
        putAll(super.data)
        put("isImageUploaded", isImageUploaded)
    }
}
