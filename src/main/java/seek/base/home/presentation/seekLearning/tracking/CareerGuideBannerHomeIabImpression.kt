/*
 * Reports a career guide banner impression on home to Segment, nesting the given analytics map
 * under one metadata key.
 */
package seek.base.home.presentation.seekLearning.tracking

import seek.base.common.tracking.SegmentEvent

class CareerGuideBannerHomeIabImpression(analytics: Map<String, Any>) : SegmentEvent() {
    override val eventName: String
        get() = "career_guide_banner_home_iab_impression"
    override val data: Map<String, Any> = mapOf("career_guide_banner_metadata" to analytics)
}
