package seek.base.core.presentation.ui.dialog

import seek.base.common.tracking.SegmentEvent

/**
 * A user prompt dialog (such as a discard-changes prompt) was shown.
 */
class UserPromptDialogShown : SegmentEvent() {
    override val eventName = "user_prompt_dialog_shown"
    override val data: Map<String, Any?> = emptyMap()
}
