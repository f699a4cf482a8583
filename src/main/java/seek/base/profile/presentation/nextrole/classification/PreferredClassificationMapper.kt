/*
 * Turns route arguments back into the domain PreferredClassification, nesting the
 * subclassification id and description inside it.
 */
package seek.base.profile.presentation.nextrole.classification

import seek.base.profile.domain.model.PreferredClassification
import seek.base.profile.domain.model.PreferredSubClassification

/**
 * Returns null if [NextRoleClassificationRouteArgs.preferredClassificationId] is -1.
 */
fun NextRoleClassificationRouteArgs.toPreferredClassification(): PreferredClassification? {
    // When the id is -1, the subclassification fields are ignored as well. Any other id, such as
    // 5, yields a classification that holds the given subclassification.
    return if (preferredClassificationId == -1) {
        null
    } else {
        PreferredClassification(
            preferredClassificationId,
            preferredClassificationDescription,
            PreferredSubClassification(
                preferredSubClassificationId,
                preferredSubClassificationDescription
            )
        )
    }
}
