/*
 * Reports an lmis press to Segment, nesting the given analytics map under the career guide banner
 * metadata key.
 */
package seek.base.home.presentation.seekLearning.tracking

import seek.base.common.tracking.SegmentEvent

class LmisPressed(analytics: Map<String, Any>) : SegmentEvent() {
    override val eventName: String
        get() = "lmis_pressed"
    override val data: Map<String, Any> = mapOf("career_guide_banner_metadata" to analytics)
}
