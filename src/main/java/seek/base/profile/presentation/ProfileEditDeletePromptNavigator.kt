package seek.base.profile.presentation

import seek.base.core.presentation.ui.dialog.DialogOwner

/**
 * Asks before a profile item is deleted; the answer comes back on [dialogOwner]'s responses under
 * [eventId].
 */
interface ProfileEditDeletePromptNavigator {
    fun showDeletePrompt(dialogOwner: DialogOwner, eventId: String)
}
