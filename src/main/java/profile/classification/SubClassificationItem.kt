/*
 * Parcelable subclassification entry whose StringOrRes description is filled with a SimpleString
 * by asSubClassificationItem.
 */
package profile.classification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.extension.StringOrRes

@Parcelize
data class SubClassificationItem(
    val id: Int,
    val description: StringOrRes,
) : Parcelable
