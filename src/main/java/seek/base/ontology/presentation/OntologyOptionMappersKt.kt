/*
 * Turns autosuggest items into a flat list of Options and renders an Option's text with its
 * highlighted spans as simple HTML. Structured items go through toOption, where the extra field
 * depends on the concrete type. A group header becomes a fully highlighted header Option followed
 * by its own suggestions. Any other item becomes a plain Option with no highlights. Highlight ends
 * are turned into inclusive IntRanges before rendering.
 */
package seek.base.ontology.presentation

import seek.base.autosuggest.domain.model.AutoSuggestSuggestionHighlightDomainModel
import seek.base.core.presentation.extension.toSimpleHtmlString
import seek.base.ontology.domain.model.AutoSuggestItemInterface
import seek.base.ontology.domain.model.Licence
import seek.base.ontology.domain.model.Location
import seek.base.ontology.domain.model.OntologyStructuredDataGroupHeaderInterface
import seek.base.ontology.domain.model.OntologyStructuredDataInterface
import seek.base.ontology.domain.model.RightToWorkCountry
import seek.braid.compose.components.SimpleHtmlString

/**
 * Each highlight goes through toIntRange, so a highlight from 0 to 3 marks characters 0..2.
 */
val Option.textHtml: SimpleHtmlString
    get() = toSimpleHtmlString(text = text, highlights = highlights.map { it.toIntRange() })

/**
 * Input order is kept, and a group header expands in place into its header row and then its
 * children, so the result can be longer than the input.
 */
fun List<AutoSuggestItemInterface>.toOptions(): List<Option> {
    return mutableListOf<Option>().apply {
        this@toOptions.forEach {
            if (it is OntologyStructuredDataInterface) {
                this.add(it.toOption())
            } else if (it is OntologyStructuredDataGroupHeaderInterface) {
                // The header highlight runs from 0 to the text length, so the whole header is
                // highlighted; it has a null id and an empty extra.
                this.add(
                    Option(
                        id = null,
                        text = it.text,
                        highlights = listOf(
                            AutoSuggestSuggestionHighlightDomainModel(
                                start = 0,
                                end = it.text.length
                            )
                        ),
                        extra = "",
                        isGroupHeader = true
                    )
                )

                // A header with null suggestions adds only its own row.
                val options = it.toGroupOptions()
                if (options != null) {
                    this.addAll(options)
                }
            } else {
                // Fallback for items matching neither interface: no id, no highlights and a null
                // extra.
                this.add(
                    Option(
                        id = null,
                        text = it.text,
                        highlights = emptyList(),
                        extra = null,
                        isGroupHeader = false
                    )
                )
            }
        }
    }
}

/**
 * Returns null, not an empty list, when suggestions is null.
 */
fun OntologyStructuredDataGroupHeaderInterface.toGroupOptions(): List<Option>? {
    return suggestions?.map {
        it.toOption()
    }
}

fun OntologyStructuredDataInterface.toOption(): Option {
    // The type checks run in order, and a missing highlights list becomes an empty list in every
    // branch.
    return if (this is RightToWorkCountry) {
        Option(
            id = ontologyId,
            text = this.text,
            highlights = highlights ?: emptyList(),
            extra = countryCode,
            isGroupHeader = false
        )
    } else if (this is Location) {
        // Only Location.Item keeps its ontologyId and country code; any other Location gets a null
        // id and an empty extra.
        if (this is Location.Item) {
            Option(
                id = ontologyId,
                text = this.text,
                highlights = highlights ?: emptyList(),
                extra = countryCode,
                isGroupHeader = false
            )
        } else {
            Option(
                id = null,
                text = this.text,
                highlights = highlights ?: emptyList(),
                extra = "",
                isGroupHeader = false
            )
        }
    } else if (this is Licence) {
        // extra carries collectExpiry, turned into text by a string template.
        Option(
            id = ontologyId,
            text = this.text,
            highlights = highlights ?: emptyList(),
            extra = "${this.collectExpiry}",
            isGroupHeader = false
        )
    } else {
        // Any other structured item keeps its ontologyId but has a null extra.
        Option(
            id = this.ontologyId,
            text = this.text,
            highlights = highlights ?: emptyList(),
            extra = null,
            isGroupHeader = false
        )
    }
}

// The highlight end is exclusive, the range end inclusive.
fun AutoSuggestSuggestionHighlightDomainModel.toIntRange(): IntRange {
    // For example, start 2 and end 5 give the range 2..4, which covers three characters.
    return IntRange(start = start, endInclusive = end - 1)
}
