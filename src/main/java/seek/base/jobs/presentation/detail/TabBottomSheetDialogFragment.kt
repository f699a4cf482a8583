/*
 * Shows a bottom sheet describing a job's top applicant badge. newInstance packs the job id, badge
 * label, description and tracking context into the fragment arguments. onCreateView fills the
 * title and description text from those arguments, and onResume logs an impression event built
 * from the job id and tracking context. Once the dialog is shown, a Lottie animation inside the
 * sheet starts half a second later through a Handler.
 */
package seek.base.jobs.presentation.detail

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.bottomsheet.BottomSheetDialog

import org.koin.android.ext.android.inject

import seek.base.core.presentation.tracking.TrackingContext

import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.R.style
import seek.base.core.presentation.ui.fragment.BaseBottomSheetDialog
import seek.base.jobs.presentation.R
import seek.base.jobs.presentation.detail.tracking.TopApplicantDetailsImpression

class TabBottomSheetDialogFragment : BaseBottomSheetDialog() {

    companion object {
        /**
         * The argument keys written here must match the ones read in onCreateView and onResume; a
         * null label or description leaves that text view empty.
         */
        fun newInstance(jobId: Int, topApplicantBadgeLabel: String?, topApplicantBadgeDescription: String?, trackingContext: TrackingContext): BaseBottomSheetDialog {
            val fragment = TabBottomSheetDialogFragment()
            val args = Bundle()
            args.putInt("job_id", jobId)
            args.putString("title", topApplicantBadgeLabel)
            args.putString("description", topApplicantBadgeDescription)
            args.putParcelable("tracking", trackingContext)
            fragment.arguments = args
            return fragment
        }

        private fun scheduleAnimation(dialog: DialogInterface) {
            val topApplicantBadgeAnimationView = (dialog as BottomSheetDialog).findViewById<LottieAnimationView>(R.id.top_applicant_imaqe)

            // The Handler posts to the current thread's looper, so the animation starts 500 ms
            // after show; if the view is not found, playAnimation does nothing.
            Handler().postDelayed({ playAnimation(topApplicantBadgeAnimationView) }, 500)
        }

        private fun playAnimation(topApplicantBadgeAnimationView: LottieAnimationView?) {
            topApplicantBadgeAnimationView?.playAnimation()
        }
    }

    override var screenName: String = "top_applicant_badge_details"
    override val logTag: String = "TabBottomSheetDialogFragment"

    private val analyticsTracker: TrackingTool by inject()

    override fun getTheme(): Int = style.BottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme).apply {
            // Scheduling on show rather than in onCreateView lets the animation view be looked up
            // through the dialog once its content exists.
            setOnShowListener {
                scheduleAnimation(it)
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return layoutInflater.inflate(R.layout.tab_bottom_sheet, container).also {
            // The !! throws if the inflated layout lacks this id.
            val topApplicantTitleTextView = it.findViewById<TextView>(R.id.top_applicant_title)!!
            topApplicantTitleTextView.text = arguments?.getString("title")

            val topApplicantDescriptionTextView = it.findViewById<TextView>(R.id.top_applicant_description)!!
            topApplicantDescriptionTextView.text = arguments?.getString("description")
        }
    }

    /**
     * Runs on every resume, so coming back to the sheet logs another impression; a missing
     * tracking context falls back to a default one, and with no arguments the job id is null.
     */
    override fun onResume() {
        super.onResume()
        val jobId = arguments?.getInt("job_id")
        val trackingContext = arguments?.getParcelable<TrackingContext>("tracking") ?: TrackingContext()
        analyticsTracker.track(
                TopApplicantDetailsImpression(
                        jobId,
                        trackingContext
                )
        )
    }
}
