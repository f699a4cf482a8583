/*
 * One parcelable suggestion: its display text and the text ranges to highlight.
 */
package seek.base.search.presentation.form.shared

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AutoSuggestion(
    val description: String,
    val highlightTextPositions: List<HighlightTextPosition>,
) : Parcelable
