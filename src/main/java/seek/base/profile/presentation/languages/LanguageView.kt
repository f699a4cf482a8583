/*
 * Draws the language editor from a LanguageState and turns each tap into a LanguageEvent through
 * emit. It keeps no state of its own, so what it shows changes only when LanguageViewModel
 * publishes a new Page.
 */
package seek.base.profile.presentation.languages

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import seek.base.core.presentation.extension.StringResource
import seek.base.profile.presentation.R
import seek.base.profile.presentation.common.ProfileConfirmDialog
import seek.base.profile.presentation.common.ProfileEditForm
import seek.base.profile.presentation.common.ProfileErrorDialog
import seek.base.profile.presentation.common.ProfilePickerField

/**
 * The language, its save and delete actions, and the dialog shown over them.
 */
@Composable
fun LanguageView(state: LanguageState, emit: (LanguageEvent) -> Unit) {
    // A state that is not a Page draws nothing.
    val page = state as? LanguageState.Page ?: return
    // The delete action is passed only for an existing language; for a new one takeUnless makes it
    // null, so no delete is offered.
    ProfileEditForm(
        title = stringResource(if (page.isNew) R.string.profile_languages_add_title else R.string.profile_languages_edit_title),
        isSaving = page.isSaving,
        saveError = null,
        onSave = { emit(LanguageEvent.SaveTapped) },
        onDelete = { emit(LanguageEvent.DeleteTapped) }.takeUnless { page.isNew },
    ) {
        // The required message shows only while showMissingLanguage is set.
        ProfilePickerField(
            stringResource(R.string.profile_languages_language_hint),
            page.language?.text,
            StringResource(R.string.profile_validation_required).takeIf { page.showMissingLanguage },
        ) { emit(LanguageEvent.LanguageTapped) }
    }
    // At most one dialog shows: Delete asks to confirm, Error explains a failed save, and null
    // shows none.
    when (val dialog = page.dialog) {
        LanguageDialog.Delete -> ProfileConfirmDialog(
            stringResource(R.string.profile_languages_delete_dialog_message),
            stringResource(R.string.profile_edit_delete),
            { emit(LanguageEvent.DeleteConfirmed) },
            { emit(LanguageEvent.DialogDismissed) },
        )
        is LanguageDialog.Error -> ProfileErrorDialog(dialog.errorReason) { emit(LanguageEvent.DialogDismissed) }
        null -> Unit
    }
}
