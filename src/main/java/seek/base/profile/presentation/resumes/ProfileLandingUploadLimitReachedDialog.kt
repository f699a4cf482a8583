/*
 * Shows a one-button alert saying the resume upload limit is reached, with the maximum read from
 * the fragment arguments that newInstance writes.
 */
package seek.base.profile.presentation.resumes

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import seek.base.core.presentation.R as CoreR
import seek.base.profile.presentation.R

/**
 * Tells that no more resumes can be uploaded: the profile already holds the most it may.
 */
class ProfileLandingUploadLimitReachedDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        // requireArguments throws if no arguments were set, and a missing key reads as 0.
        val maximum = requireArguments().getInt(MAXIMUM)
        return AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.profile_resumes_upload_limit_title))
            .setMessage(context.getString(R.string.profile_resumes_upload_limit_message, maximum))
            .setPositiveButton(context.getString(CoreR.string.btn_ok), null)
            .create()
    }

    companion object {
        private const val MAXIMUM = "maximum-number-of-resumes"

        fun newInstance(maximumNumberOfResumes: Int) = ProfileLandingUploadLimitReachedDialog().apply {
            // The number is kept in arguments so it survives the fragment being recreated.
            arguments = Bundle().apply { putInt(MAXIMUM, maximumNumberOfResumes) }
        }
    }
}
