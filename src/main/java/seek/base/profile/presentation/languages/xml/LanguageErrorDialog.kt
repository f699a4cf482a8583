/*
 * Builds an alert from the ErrorReason stored in its arguments. The title and message come from
 * ErrorDialogMapper for that reason, and the OK button has no action beyond closing.
 */
package seek.base.profile.presentation.languages.xml

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.navigation2.resolve
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.R
import seek.base.core.presentation.ui.dialog.ErrorDialogMapper

/**
 * Tells why a language could not be saved or deleted.
 */
class LanguageErrorDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        // Needs arguments holding an ErrorReason under REASON, as newInstance sets them; otherwise
        // requireArguments or the cast throws.
        val reason = requireArguments().getSerializable(REASON) as ErrorReason
        return AlertDialog.Builder(context)
            .setTitle(ErrorDialogMapper.titleFor(reason).resolve(context))
            .setMessage(ErrorDialogMapper.messageFor(reason).resolve(context))
            .setPositiveButton(context.getString(R.string.btn_ok), null)
            .create()
    }

    companion object {
        private const val REASON = "reason"

        /**
         * Use this instead of the constructor so that the reason is in the arguments.
         */
        fun newInstance(reason: ErrorReason) = LanguageErrorDialog().apply {
            arguments = Bundle().apply { putSerializable(REASON, reason) }
        }
    }
}
