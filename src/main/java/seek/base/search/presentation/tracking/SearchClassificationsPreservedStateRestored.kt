/*
 * Reports restored classifications as two comma-joined strings: their own ids, and all their
 * subclassification ids flattened in set iteration order.
 */
package seek.base.search.presentation.tracking

import classification.Classification
import seek.base.common.tracking.SegmentEvent

internal class SearchClassificationsPreservedStateRestored(
    classifications: Set<Classification>
) : SegmentEvent() {

    override val eventName = "search_classifications_preserved_state_restored"

    /**
     * An empty set gives two empty strings.
     */
    override val data = mapOf(
        "classification_ids" to classifications.map { it.id }.joinToString(","),
        "subclassification_ids" to classifications.flatMap { classification ->
            classification.subClassifications.map { it.id }
        }.joinToString(",")
    )
}
