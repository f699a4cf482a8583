/*
 * Records the id and description, sent as classification_name, of the classification whose
 * subclassifications were all added.
 */
package seek.base.search.presentation.tracking

import classification.Classification
import seek.base.common.tracking.SegmentEvent

internal class SearchAllSubclassificationsAdded(
    classification: Classification
) : SegmentEvent() {
    override val eventName = "search_all_subclassifications_added"
    override val data = mapOf(
        "classification_id" to classification.id,
        "classification_name" to classification.description,
    )
}
