/*
 * Analytics event named share_pressed for the module share button. Its data map stores each of the
 * five constructor strings under a key spelled exactly like its property name.
 */
package seek.base.seekmax.presentation.module.screen.tracking

import seek.base.common.tracking.SegmentEvent

internal data class ShareModuleButtonPressed(
    private val contentReferenceId: String,
    private val learningCategory: String,
    private val actionOrigin: String,
    private val linkAction: String,
    private val linkPosition: String,
) : SegmentEvent() {
    override val eventName: String = "share_pressed"
    override val data: Map<String, Any?> =
        mapOf(
            "contentReferenceId" to contentReferenceId,
            "learningCategory" to learningCategory,
            "actionOrigin" to actionOrigin,
            "linkAction" to linkAction,
            "linkPosition" to linkPosition,
        )
}
