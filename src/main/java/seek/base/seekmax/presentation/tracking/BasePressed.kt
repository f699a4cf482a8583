package seek.base.seekmax.presentation.tracking

import seek.base.common.tracking.SegmentEvent

/**
 * A press on a learning control: where it was pressed, in which learning category, and the link's
 * action and position. Subclasses name the event and add their own keys to [data].
 */
abstract class BasePressed(
    actionOrigin: String,
    learningCategory: String,
    linkAction: String,
    linkPosition: String,
) : SegmentEvent() {

    override val data: Map<String, Any> = mapOf(
        "actionOrigin" to actionOrigin,
        "learningCategory" to learningCategory,
        "linkAction" to linkAction,
        "linkPosition" to linkPosition,
    )
}
