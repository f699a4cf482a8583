/*
 * Shows a prompt whose texts travel in the fragment's arguments and whose tracking builders are
 * held in fields set by create. onCreateDialog reads the texts back, adds only the buttons that
 * have text, and tracks the display event. A button press tracks that button's click events and
 * sends the answer through UserPromptSharedViewModel. A dismissal without a press sends DISMISSED
 * instead, so each showing yields exactly one answer.
 */
package seek.base.core.presentation.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.navigation2.resolve
import org.koin.android.ext.android.inject
import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.tracking.control.ClickEventBuilder
import seek.base.core.presentation.tracking.control.app.DisplayEventBuilder

/**
 * A prompt with a title, a message and up to two buttons. The pressed button goes back through the
 * shared UserPromptSharedViewModel; the events the builders make are tracked when it shows and on
 * each button.
 */
class UserPromptDialogFragment : DialogFragment() {

    private val userPrompt: UserPromptSharedViewModel by inject()
    private val trackingTool: TrackingTool by inject()

    private var displayEventBuilder: DisplayEventBuilder? = null
    private var positiveButtonClickEventBuilder: ClickEventBuilder? = null
    private var negativeButtonClickEventBuilder: ClickEventBuilder? = null
    /**
     * Set on a button press. The AlertDialog also dismisses itself after a button, so without this
     * flag onDismiss would send a second, DISMISSED answer.
     */
    private var answered = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val args = requireArguments()
        // Reads a text back from the arguments. A missing or null entry gives null, and the
        // matching title, message or button is then left out.
        fun text(key: String) = (args.getSerializable(key) as? StringOrRes)?.resolve(context)
        val builder = AlertDialog.Builder(context)
            .setTitle(text(TITLE))
            .setMessage(text(MESSAGE))
        // A button is added only when its text is present. For example, a prompt created with only
        // positive text has a single button.
        text(POSITIVE)?.let { label ->
            builder.setPositiveButton(label) { _, _ -> answer(UserPromptResponse.PRIMARY, positiveButtonClickEventBuilder) }
        }
        text(NEGATIVE)?.let { label ->
            builder.setNegativeButton(label) { _, _ -> answer(UserPromptResponse.SECONDARY, negativeButtonClickEventBuilder) }
        }
        // Tracked when the dialog is built, before it is returned for showing.
        displayEventBuilder?.let { trackingTool.track(it.buildEvent()) }
        return builder.create()
    }

    private fun answer(response: UserPromptResponse, eventBuilder: ClickEventBuilder?) {
        answered = true
        // Click events are tracked before the answer is sent under the id set last on the shared
        // view model.
        eventBuilder?.buildEvents()?.forEach { trackingTool.track(it) }
        userPrompt.respond(response)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A back press, a tap outside or a dismiss from code all end here with no button pressed,
        // and count as DISMISSED.
        if (!answered) userPrompt.respond(UserPromptResponse.DISMISSED)
    }

    companion object {
        private const val TITLE = "title"
        private const val MESSAGE = "message"
        private const val POSITIVE = "positive"
        private const val NEGATIVE = "negative"

        fun create(
            title: StringOrRes?,
            message: StringOrRes?,
            positiveButtonText: StringOrRes?,
            negativeButtonText: StringOrRes? = null,
            displayEventBuilder: DisplayEventBuilder? = null,
            positiveButtonClickEventBuilder: ClickEventBuilder? = null,
            negativeButtonClickEventBuilder: ClickEventBuilder? = null,
        ): UserPromptDialogFragment = UserPromptDialogFragment().apply {
            // The texts are stored as Serializable values, matching how onCreateDialog reads them.
            // Null texts are stored as null.
            arguments = Bundle().apply {
                putSerializable(TITLE, title)
                putSerializable(MESSAGE, message)
                putSerializable(POSITIVE, positiveButtonText)
                putSerializable(NEGATIVE, negativeButtonText)
            }
            // The builders are kept only in fields, not in the arguments Bundle.
            this.displayEventBuilder = displayEventBuilder
            this.positiveButtonClickEventBuilder = positiveButtonClickEventBuilder
            this.negativeButtonClickEventBuilder = negativeButtonClickEventBuilder
        }
    }
}
