/*
 * Shows a one-button error dialog whose title and message travel through fragment arguments.
 * newInstance stores both under fixed keys, lazy properties read them back and pass them to the
 * view model as parameters, and the dialog closes itself each time the view model's dismiss event
 * emits.
 */
package seek.base.profile.presentation.xml

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import org.koin.core.parameter.parametersOf
import seek.base.core.presentation.R
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.extension.StringResource
import seek.base.core.presentation.ui.dialog.DialogMvvmOneButtonFragment
import seek.base.core.presentation.ui.fragment.seekViewModel

internal class ProfileStandardErrorDialog : DialogMvvmOneButtonFragment<ProfileStandardErrorViewModel>() {

    companion object {
        fun newInstance(title: StringOrRes?, message: StringOrRes) = ProfileStandardErrorDialog()
            .apply {
                arguments = Bundle().apply {
                    putSerializable("title-key", title)
                    putSerializable("message-key", message)
                }
            }
    }

    override var dialogTag = "profile_standard_error_dialog"

    override val screenName = "profile-standard-error-dialog"

    private val title: StringOrRes? by lazy { arguments?.getSerializable("title-key") as? StringOrRes }

    private val message: StringOrRes by lazy {
        // A missing message or one of another type falls back to the general failure string, so
        // the view model always receives a message.
        arguments?.getSerializable("message-key") as? StringOrRes ?: StringResource(R.string.general_failure_error)
    }

    // Title and message are handed to the view model as injection parameters.
    override val viewModel: ProfileStandardErrorViewModel by seekViewModel(parameters = {
        parametersOf(title, message)
    })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle, so the observer is removed when the dialog's view is
        // destroyed.
        viewModel.dismiss.observe(viewLifecycleOwner, Observer { dismiss() })
    }

}
