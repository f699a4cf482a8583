package seek.base.autosuggest.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A highlighted range [start, end) of a suggestion's text.
 */
@Parcelize
data class AutoSuggestSuggestionHighlightDomainModel(
    val start: Int,
    val end: Int,
) : Parcelable
