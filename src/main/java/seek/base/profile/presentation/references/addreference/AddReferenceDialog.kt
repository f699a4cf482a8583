/*
 * Builds the alert from string resources. On continue, it resolves seekPassEndpoint through
 * GetEndpoint and sends an ACTION_VIEW intent to it. Cancel has no listener, so it only closes the
 * dialog.
 */
package seek.base.profile.presentation.references.addreference

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import org.koin.android.ext.android.inject
import seek.base.configuration.domain.usecase.GetEndpoint
import seek.base.core.presentation.R as CoreR
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profile.presentation.R
import seek.base.profile.presentation.references.seekPassEndpoint

/**
 * References are added on SeekPass: this says so and, on continue, leaves the app for it.
 */
class AddReferenceDialog : DialogFragment() {

    /**
     * GetEndpoint is injected lazily from Koin, so it is looked up on first use, inside the
     * continue handler.
     */
    private val getEndpoint: GetEndpoint by inject()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        // The SeekPass name comes from a string resource and is filled into the message.
        val seekPass = context.getString(R.string.seek_pass_name)
        return AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.profile_references_add_title))
            .setMessage(context.getString(R.string.profile_references_add_message, seekPass))
            .setPositiveButton(context.getString(CoreR.string.btn_continue)) { _, _ ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getEndpoint(seekPassEndpoint).toString())))
            }
            .setNegativeButton(context.getString(CoreR.string.btn_cancel), null)
            .create()
    }

    companion object {
        /**
         * Stores the tracking context in the fragment arguments under the tracking-context key.
         */
        fun newInstance(trackingContext: TrackingContext) = AddReferenceDialog().apply {
            arguments = Bundle().apply { putParcelable("tracking-context", trackingContext) }
        }
    }
}
