/*
 * Dialogs a screen can raise: a delete confirmation holding its item, or an error holding its
 * reason.
 */
package app.taltatia

import kotlinx.parcelize.Parcelize

import seek.base.common.model.ErrorReason
import seek.base.core.presentation.ui.mvi.component.MviDialog

sealed class DialogEvent : MviDialog {

    @Parcelize
    data class DeleteDialog(val item: TaltaTiaItem) : DialogEvent()

    @Parcelize
    data class ErrorDialog(val errorReason: ErrorReason) : DialogEvent()

}
