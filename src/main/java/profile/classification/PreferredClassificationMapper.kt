/*
 * Maps a preferred classification and its single preferred subclassification into parcelable
 * items, copying id and description unchanged. Unlike toClassificationItem, these descriptions
 * stay plain Strings instead of being wrapped in SimpleString.
 */
package profile.classification

import seek.base.profile.domain.model.PreferredClassification
import seek.base.profile.domain.model.PreferredSubClassification

fun PreferredClassification.asPreferredClassificationItem(): PreferredClassificationItem =
    PreferredClassificationItem(
        id = id,
        description = description,
        subClassification = preferredSubClassification.asPreferredSubClassificationItem()
    )

fun PreferredSubClassification.asPreferredSubClassificationItem(): PreferredSubClassificationItem =
    PreferredSubClassificationItem(
        id = id,
        description = description
    )
