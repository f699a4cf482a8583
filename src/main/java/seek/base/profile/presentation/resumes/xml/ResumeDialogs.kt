/*
 * Two dialog fragments for the resume list: a confirmation that deletes a resume when Delete is
 * pressed, and a bottom sheet of plain explanatory text. Both are built through a companion
 * newInstance that fills the arguments bundle. Both send a ResumeDialogDisplayed event with the
 * map passed to setTrackingParams before showing. Deleting runs in the host activity's lifecycle
 * scope, and only a failure leads to more UI, as an error alert on that activity.
 */
package seek.base.profile.presentation.resumes.xml

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.navigation2.resolve
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject
import seek.base.common.coroutines.launchSafely
import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.R as CoreR
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.dialog.ErrorDialogMapper
import seek.base.profile.domain.model.DeleteResumeInput
import seek.base.profile.domain.usecase.resumes.DeleteResume
import seek.base.profile.presentation.R
import seek.base.profile.presentation.resumes.tracking.ResumeDialogDisplayed

/**
 * Asks before a resume is deleted, naming the resume that becomes the default when the default one
 * goes; deleting it happens here, and a failure is told.
 */
class ResumeDeleteConfirmationDialog : DialogFragment() {

    private val deleteResume: DeleteResume by inject()

    private val trackingTool: TrackingTool by inject()

    /**
     * This is held only on this instance and not in the arguments bundle, so a fragment the system
     * rebuilds starts with the empty map.
     */
    private var trackingParams: Map<String, Any?> = emptyMap()

    fun setTrackingParams(params: Map<String, Any?>) {
        trackingParams = params
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val args = requireArguments()
        // A missing id becomes the empty string and does not fail here.
        val resumeId = args.getString(RESUME_ID).orEmpty()
        val nextDefault = args.getString(NEXT_DEFAULT)
        // The named message needs both conditions. Deleting the default resume with nextDefault
        // null falls back to the plain message, and so does deleting any non-default resume.
        val message = if (args.getBoolean(IS_DEFAULT) && nextDefault != null) {
            context.getString(R.string.profile_resumes_delete_default_dialog_message, nextDefault)
        } else {
            context.getString(R.string.profile_resumes_delete_dialog_message)
        }
        // This is tracked each time the dialog is built, including when the fragment re-creates
        // it.
        trackingTool.track(ResumeDialogDisplayed("resume_delete_confirmation_dialog", trackingParams))
        // Cancel has no listener, and AlertDialog dismisses on either button, so it only closes
        // the dialog.
        return AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(context.getString(CoreR.string.btn_delete)) { _, _ -> delete(resumeId) }
            .setNegativeButton(context.getString(CoreR.string.btn_cancel), null)
            .create()
    }

    /**
     * This uses the activity's lifecycleScope, not the fragment's, so the work is not tied to the
     * dialog that Delete dismisses. On failure, an OK-only alert on the activity shows the title
     * and message mapped from the error reason. Success shows nothing here.
     */
    private fun delete(resumeId: String) {
        val host = requireActivity()
        host.lifecycleScope.launchSafely({ error ->
            AlertDialog.Builder(host)
                .setTitle(ErrorDialogMapper.titleFor(error.errorReason).resolve(host))
                .setMessage(ErrorDialogMapper.messageFor(error.errorReason).resolve(host))
                .setPositiveButton(host.getString(CoreR.string.btn_ok), null)
                .show()
        }) {
            deleteResume(DeleteResumeInput(resumeId))
        }
    }

    companion object {
        private const val RESUME_ID = "resume-id"
        private const val IS_DEFAULT = "is-default"
        private const val NEXT_DEFAULT = "next-default-resume-name"
        private const val IS_PROFILE_RESUME = "is-profile-resume"

        /**
         * The id and flags travel in the arguments bundle so they survive re-creation.
         * nextDefaultResumeName may be null.
         */
        fun newInstance(resumeId: String, isDefault: Boolean, nextDefaultResumeName: String?, isProfileResume: Boolean) =
            ResumeDeleteConfirmationDialog().apply {
                arguments = Bundle().apply {
                    putString(RESUME_ID, resumeId)
                    putBoolean(IS_DEFAULT, isDefault)
                    putString(NEXT_DEFAULT, nextDefaultResumeName)
                    putBoolean(IS_PROFILE_RESUME, isProfileResume)
                }
            }
    }
}

/**
 * Explains what sensitive personal information in a resume means and why to remove it.
 */
class ResumeSensitiveInformationBottomSheetFragment : BottomSheetDialogFragment() {

    private val trackingTool: TrackingTool by inject()

    private var trackingParams: Map<String, Any?> = emptyMap()

    fun setTrackingParams(params: Map<String, Any?>) {
        trackingParams = params
    }

    /**
     * A single TextView is built in code, and its padding of 48 is in raw pixels, not dp.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            setPadding(48, 48, 48, 48)
            text = getString(R.string.profile_resumes_sensitive_information_message)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackingTool.track(ResumeDialogDisplayed("resume_sensitive_information", trackingParams))
    }

    companion object {
        fun newInstance(trackingContext: TrackingContext) = ResumeSensitiveInformationBottomSheetFragment().apply {
            arguments = Bundle().apply { putParcelable("tracking-context", trackingContext) }
        }
    }
}
