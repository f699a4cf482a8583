/*
 * Pairs a Tag with its string value; @Parcelize generates the Parcelable code for it.
 */
package seek.base.jobs.presentation.compose.jobcard.badge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TagItem(
    val tag: Tag,
    val value: String
) : Parcelable
