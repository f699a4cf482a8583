package seek.base.core.presentation.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.navigation2.resolve
import seek.base.core.presentation.R
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.extension.StringResource

/**
 * The view model of a one-button dialog: its texts, and [dismiss] fired when its button is pressed.
 */
abstract class DialogMvvmOneButtonViewModel(
    val title: StringOrRes?,
    val message: StringOrRes,
    val buttonText: StringOrRes = StringResource(R.string.btn_ok),
) : ViewModel() {

    private val dismissEvents = MutableLiveData<Unit>()

    val dismiss: LiveData<Unit> = dismissEvents

    fun onButtonClicked() {
        dismissEvents.value = Unit
    }
}

/**
 * A dialog with a title, a message and one button, its texts and its button handled by [viewModel].
 */
abstract class DialogMvvmOneButtonFragment<VM : DialogMvvmOneButtonViewModel> : DialogFragment() {

    abstract var dialogTag: String

    abstract val screenName: String

    abstract val viewModel: VM

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        return AlertDialog.Builder(context)
            .setTitle(viewModel.title?.resolve(context))
            .setMessage(viewModel.message.resolve(context))
            .setPositiveButton(viewModel.buttonText.resolve(context)) { _, _ -> viewModel.onButtonClicked() }
            .create()
    }
}
