/*
 * Describes one suggestion row: an optional id, the text with its highlight spans, an optional
 * type-specific extra such as a country code, and a flag that marks group headers.
 */
package seek.base.ontology.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.autosuggest.domain.model.AutoSuggestSuggestionHighlightDomainModel
import seek.base.core.presentation.ui.mvi.component.MviComponent2

@Parcelize
data class Option(
    val id: String?,
    val text: String,
    val highlights: List<AutoSuggestSuggestionHighlightDomainModel>,
    val extra: String? = null,
    val isGroupHeader: Boolean = false
) : MviComponent2, Parcelable
