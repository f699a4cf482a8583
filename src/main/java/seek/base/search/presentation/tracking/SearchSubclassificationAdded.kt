/*
 * Sends an analytics event when a subclassification is added to a search, putting the
 * classification's id and description, and those of its subclassification, into the event map.
 */
package seek.base.search.presentation.tracking

import classification.Classification
import seek.base.common.tracking.SegmentEvent

class SearchSubclassificationAdded(classification: Classification) : SegmentEvent() {
    override val eventName: String = "search_subclassification_added"
    override val data: Map<String, Any?>

    init {
        // Only a classification with exactly one subclassification fills the subclassification
        // fields. Zero or several leave both null.
        val subClassification = classification.subClassifications.singleOrNull()
        data = mapOf(
            "classification_id" to classification.id,
            "classification_name" to classification.description,
            "subclassification_id" to subClassification?.id,
            "subclassification_name" to subClassification?.description,
        )
    }
}
