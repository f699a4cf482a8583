/*
 * Parcelable UI model of a classification and its subclassifications, where isExpanded is set by
 * toClassificationItem from the preferred classification.
 */
package profile.classification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.extension.StringOrRes

@Parcelize
data class ClassificationItem(
    val id: Int,
    val description: StringOrRes,
    val subClassifications: List<SubClassificationItem>,
    val isExpanded: Boolean,
) : Parcelable
