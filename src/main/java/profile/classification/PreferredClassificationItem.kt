/*
 * Parcelable UI model of the preferred classification, holding exactly one subclassification and a
 * plain String description.
 */
package profile.classification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PreferredClassificationItem(
    val id: Int,
    val description: String,
    val subClassification: PreferredSubClassificationItem,
) : Parcelable
