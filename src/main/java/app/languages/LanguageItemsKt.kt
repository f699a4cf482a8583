/*
 * Converts domain language proficiencies into list item UI states and toggles one item's loading
 * flag by id. Both functions return new lists and leave the input list unchanged.
 */
package app.languages

import menu.CareerHistoryMenuItems
import seek.base.ontology.presentation.toParcelableOntologyStructuredData
import seek.base.profile.domain.model.languages.LanguageProficiency

/**
 * Every item starts out not loading and gets the same two overflow entries, edit then delete, in
 * that order.
 */
fun List<LanguageProficiency>.toLanguageItems(): List<LanguagesItemUiState> {
    return map { languageProficiency ->
        LanguagesItemUiState(
            id = languageProficiency.id,
            name = languageProficiency.name.toParcelableOntologyStructuredData(),
            overflowMenuItems = listOf(CareerHistoryMenuItems.editMenuItem(), CareerHistoryMenuItems.deleteMenuItem()),
            isLoading = false,
        )
    }
}

/**
 * Flips isLoading only on items whose id matches. An unknown id yields an equal list, and
 * duplicate ids are all flipped together.
 */
fun List<LanguagesItemUiState>.toggleLanguage(languageId: String): List<LanguagesItemUiState> {
    return this.map { language ->
        if (language.id == languageId) language.copy(isLoading = !language.isLoading) else language
    }
}
