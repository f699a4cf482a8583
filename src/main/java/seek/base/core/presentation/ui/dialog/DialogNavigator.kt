package seek.base.core.presentation.ui.dialog

import androidx.fragment.app.DialogFragment
import seek.base.core.presentation.navigation.SeekRouter

/**
 * A navigator that shows one dialog at a time over its screen.
 */
open class DialogNavigator(private val router: SeekRouter) {

    private var dialog: DialogFragment? = null

    /**
     * Shows [dialog] in place of the one shown before.
     */
    fun showDialog(dialog: DialogFragment) {
        dismiss()
        this.dialog = dialog
        router.showDialog(dialog)
    }

    /**
     * Closes the dialog shown last, if it still shows.
     */
    fun dismiss() {
        dialog?.takeIf { it.isAdded }?.dismissAllowingStateLoss()
        dialog = null
    }

    open fun dismissDialog() = dismiss()
}
