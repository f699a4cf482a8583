/*
 * Parcelable pair of an id and a plain-text description for a preferred subclassification.
 */
package profile.classification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PreferredSubClassificationItem(
    val id: Int,
    val description: String,
) : Parcelable
