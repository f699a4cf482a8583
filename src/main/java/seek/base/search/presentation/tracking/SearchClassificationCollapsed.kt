/*
 * Records the id and description, sent as classification_name, of a classification whose group was
 * collapsed.
 */
package seek.base.search.presentation.tracking

import classification.Classification
import seek.base.common.tracking.SegmentEvent

internal class SearchClassificationCollapsed(
    classification: Classification
) : SegmentEvent() {
    override val eventName = "search_classification_collapsed"
    override val data = mapOf(
        "classification_id" to classification.id,
        "classification_name" to classification.description,
    )
}
