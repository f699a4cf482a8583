/*
 * Hosts the right-to-work picker screen and binds its view straight to the view model. newInstance
 * stores the current right to work and a tracking context in the arguments, and the view model is
 * built from those same arguments. The fragment must therefore be created through newInstance, or
 * with both keys set.
 */
package seek.base.profile.presentation.nextrole.righttowork.xml.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import databinding.RightToWorkPickerBinding
import org.koin.core.parameter.parametersOf
import seek.base.core.presentation.ui.fragment.MvvmFragment2
import seek.base.core.presentation.ui.fragment.seekSharedViewModel
import seek.base.core.presentation.ui.fragment.seekViewModel
import seek.base.profile.domain.model.RightToWork
import seek.base.core.presentation.tracking.TrackingContext

internal class NextRoleRightToWorkPickerFragment : MvvmFragment2<NextRoleRightToWorkPickerViewModel>() {

    /**
     * The right to work is cast to a non-null type, so a missing argument throws when the view
     * model is first built. A missing tracking context falls back to a default one. The fragment
     * itself is passed as the third parameter.
     */
    override val viewModel: NextRoleRightToWorkPickerViewModel by seekViewModel<NextRoleRightToWorkPickerViewModel>(
        parameters = {
            val rightToWork = arguments?.getSerializable(RIGHT_TO_WORK_PREFERENCE) as RightToWork
            val trackingContext =
                arguments?.getParcelable<TrackingContext>("TRACKING_CONTEXT") ?: TrackingContext()
            parametersOf(rightToWork, trackingContext, this)
        }
    )

    // Shared state of the picker flow; never read here
    private val sharedViewModel by seekSharedViewModel<NextRoleRightToWorkPickerSharedViewModel>()

    override val analyticsName: String = "profile-next-role-right-to-work-picker-fragment"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = RightToWorkPickerBinding.inflate(inflater, container, false)
        // Lets the binding observe the view model's LiveData, and stops it with the view's
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Runs on every view creation, so coming back to this screen reloads the options.
        viewModel.refresh()
        return binding.root
    }

    companion object {
        private const val RIGHT_TO_WORK_PREFERENCE = "RIGHT_TO_WORK_PREFERENCE"

        fun newInstance(
            rightToWork: RightToWork, trackingContext: TrackingContext
        ): NextRoleRightToWorkPickerFragment {
            val fragment = NextRoleRightToWorkPickerFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(RIGHT_TO_WORK_PREFERENCE, rightToWork)
                putParcelable("TRACKING_CONTEXT", trackingContext)
            }
            return fragment
        }
    }

    override var screenName: String = "profile_next_role_right_to_work_picker"
}
