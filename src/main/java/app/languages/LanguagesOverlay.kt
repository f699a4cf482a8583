/*
 * Overlays the languages screen can show: an error dialog for an error reason, or a delete
 * confirmation holding the item to remove. Both are Parcelable.
 */
package app.languages

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.ui.mvi.component.MviComponent2

sealed class LanguagesOverlay : MviComponent2 {

    @Parcelize
    data class ErrorDialog(val errorReason: ErrorReason) : LanguagesOverlay(), Parcelable

    @Parcelize
    data class DeleteDialog(val languageItem: LanguagesItemUiState) : LanguagesOverlay(), Parcelable
}
