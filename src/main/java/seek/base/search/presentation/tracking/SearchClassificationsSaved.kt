/*
 * Reports saved classifications as two comma-joined strings: their ids, and every
 * subclassification id flattened in set order.
 */
package seek.base.search.presentation.tracking

import classification.Classification
import seek.base.common.tracking.SegmentEvent

internal class SearchClassificationsSaved(
    classifications: Set<Classification>
) : SegmentEvent() {

    override val eventName = "search_classifications_saved"

    /**
     * An empty set sends two empty strings.
     */
    override val data = mapOf(
        "classification_ids" to classifications.map { it.id }.joinToString(","),
        "subclassification_ids" to classifications.flatMap { classification ->
            classification.subClassifications.map { it.id }
        }.joinToString(",")
    )
}
