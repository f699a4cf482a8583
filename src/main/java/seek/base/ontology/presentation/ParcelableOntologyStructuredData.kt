/*
 * Parcelable implementation of the structured-data interface holding id, text and highlights, so
 * the interface's mappers accept it; highlights default to null when not given.
 */
package seek.base.ontology.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.autosuggest.domain.model.AutoSuggestSuggestionHighlightDomainModel
import seek.base.ontology.domain.model.OntologyStructuredDataInterface

@Parcelize
data class ParcelableOntologyStructuredData(
    override val ontologyId: String?,
    override val text: String,
    override val highlights: List<AutoSuggestSuggestionHighlightDomainModel>? = null
) : OntologyStructuredDataInterface, Parcelable
