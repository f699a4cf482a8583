/*
 * Converts domain classifications into parcelable UI items. Each plain description is wrapped in
 * SimpleString, and every subclassification is mapped in its original order.
 */
package profile.classification

import seek.base.core.presentation.extension.SimpleString
import seek.base.profile.domain.model.Classification
import seek.base.profile.domain.model.PreferredClassification
import seek.base.profile.domain.model.SubClassification

/**
 * isExpanded is true only when a preference is given and its id matches this one. For example, id
 * 3 with preferred id 3 gives true, while a null preference gives false.
 */
fun Classification.toClassificationItem(
    preferredClassification: PreferredClassification?
): ClassificationItem =
    ClassificationItem(
        id = id,
        description = SimpleString(description),
        subClassifications = subClassifications.map { subClassification ->
            subClassification.asSubClassificationItem()
        },
        isExpanded = preferredClassification != null && id == preferredClassification.id
    )

fun SubClassification.asSubClassificationItem(): SubClassificationItem =
    SubClassificationItem(
        id = id,
        description = SimpleString(description)
    )
