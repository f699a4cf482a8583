/*
 * Holds the language screen's single Page state in a StateFlow, starting from the route args, and
 * changes it only through updatePage. Taps arrive in handleEvent, and the chosen language comes
 * back from the language search through processSavedState. Saves and deletes go through runSaving.
 * It marks the page as saving and runs the use case in viewModelScope. It then either closes the
 * screen with a message or shows the error dialog.
 */
package seek.base.profile.presentation.languages

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import seek.base.common.coroutines.launchSafely
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.ontology.domain.model.OntologyStructuredData
import seek.base.ontology.domain.model.OntologyType
import seek.base.ontology.presentation.OntologyScreen
import seek.base.ontology.presentation.ParcelableOntologyStructuredData
import seek.base.profile.domain.model.languages.LanguageProficiency
import seek.base.profile.domain.usecase.languages.DeleteLanguage
import seek.base.profile.domain.usecase.languages.SaveLanguage
import seek.base.profile.presentation.R

/**
 * Adds, changes or deletes a language the candidate speaks; the language comes from the language
 * search and is needed to save.
 */
class LanguageViewModel(
    savedStateHandle: SavedStateHandle,
    private val saveLanguage: SaveLanguage,
    private val deleteLanguage: DeleteLanguage,
) : MviViewModel<LanguageState, LanguageEvent, LanguageSideEffect>() {

    private val args: LanguageRouteArgs = LanguageScreen.route.getArgs(savedStateHandle)

    /**
     * Opening with a proficiency fills in its name and marks the page as an edit; opening with
     * none gives language null and isNew true.
     */
    private val mutableState = MutableStateFlow<LanguageState>(
        LanguageState.Page(
            language = args.languageProficiency?.name?.let { ParcelableOntologyStructuredData(it.ontologyId, it.text) },
            isNew = args.languageProficiency == null,
        ),
    )

    override val state: StateFlow<LanguageState> = mutableState

    private val page: LanguageState.Page?
        get() = state.value as? LanguageState.Page

    /**
     * Leaves any state other than a Page as it is.
     */
    private fun updatePage(change: (LanguageState.Page) -> LanguageState.Page) {
        mutableState.update { if (it is LanguageState.Page) change(it) else it }
    }

    /**
     * Takes the search result only when it has an item, non-blank text and the LANGUAGE type, and
     * then clears the missing-language message.
     */
    override fun processSavedState(savedStateHandle: SavedStateHandle) {
        val item = OntologyScreen.route.readResults(savedStateHandle).item ?: return
        val text = item.text?.takeIf { it.isNotBlank() } ?: return
        if (item.type == OntologyType.LANGUAGE) updatePage { it.copy(language = ParcelableOntologyStructuredData(item.id, text), showMissingLanguage = false) }
    }

    override fun handleEvent(event: LanguageEvent) {
        when (event) {
            // The search opens with the current language text; a new TrackingContext is used when
            // the args carry none.
            LanguageEvent.LanguageTapped -> navigate(LanguageSideEffect.OpenLanguageSearch(page?.language?.text, args.trackingContext ?: TrackingContext()))
            LanguageEvent.SaveTapped -> save()
            LanguageEvent.DeleteTapped -> updatePage { it.copy(dialog = LanguageDialog.Delete) }
            LanguageEvent.DeleteConfirmed -> delete()
            LanguageEvent.DialogDismissed -> updatePage { it.copy(dialog = null) }
            LanguageEvent.CloseTapped -> navigate(LanguageSideEffect.Close(null))
        }
    }

    private fun save() {
        val language = page?.language
        // Without a language nothing is sent, and the field shows its required message instead.
        if (language == null) {
            updatePage { it.copy(showMissingLanguage = true) }
            return
        }
        // A new language gets an empty id, since the args hold none.
        val proficiency = LanguageProficiency(args.languageProficiency?.id.orEmpty(), OntologyStructuredData(language.ontologyId, language.text))
        runSaving(R.string.profile_languages_saved) { saveLanguage(proficiency) }
    }

    private fun delete() {
        // Only a language passed in the args has an id; otherwise delete does nothing.
        val id = args.languageProficiency?.id ?: return
        runSaving(R.string.profile_languages_deleted) { deleteLanguage(id) }
    }

    private fun runSaving(messageResId: Int, block: suspend () -> Unit) {
        // Any open dialog is cleared and isSaving is set before the coroutine starts. A failure
        // turns saving off and shows the error's reason, and success closes the screen with
        // messageResId.
        updatePage { it.copy(dialog = null, isSaving = true) }
        viewModelScope.launchSafely({ error -> updatePage { it.copy(isSaving = false, dialog = LanguageDialog.Error(error.errorReason)) } }) {
            block()
            updatePage { it.copy(isSaving = false) }
            navigate(LanguageSideEffect.Close(messageResId))
        }
    }
}
