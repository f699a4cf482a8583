/*
 * A parcelable pair of start and end indexes marking highlighted text.
 */
package seek.base.search.presentation.form.shared

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HighlightTextPosition(
    val start: Int,
    val end: Int,
) : Parcelable
