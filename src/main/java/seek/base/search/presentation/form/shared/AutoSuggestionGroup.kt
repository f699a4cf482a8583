/*
 * Bundles a titled list of suggestions with its domain group type, as one parcelable value.
 */
package seek.base.search.presentation.form.shared

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.autosuggest.domain.model.AutoSuggestGroupDomainModelType

@Parcelize
data class AutoSuggestionGroup(
    val groupTitle: String,
    val type: AutoSuggestGroupDomainModelType,
    val suggestions: List<AutoSuggestion>,
) : Parcelable
