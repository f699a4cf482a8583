package languages

import app.languages.LanguagesItemUiState
import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.ui.mvi.component.MviComponent2

/**
 * The languages section of the Compose profile landing: the profile's languages and whether they can be edited.
 */
sealed class LanguagesComponentState : MviComponent2 {
    @Parcelize
    data class LanguagesUiState(
        val languages: List<LanguagesItemUiState>,
        val isEditable: Boolean,
    ) : LanguagesComponentState()
}
