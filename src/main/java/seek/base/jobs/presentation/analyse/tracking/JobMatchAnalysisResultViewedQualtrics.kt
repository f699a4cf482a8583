/*
 * Segment event identified by its fixed name alone, with an empty property map.
 */
package seek.base.jobs.presentation.analyse.tracking

import seek.base.common.tracking.SegmentEvent

class JobMatchAnalysisResultViewedQualtrics : SegmentEvent() {
    override val eventName: String = "job_match_analysis_result_viewed_qualtrics"

    override val data: Map<String, Any> = emptyMap()
}
