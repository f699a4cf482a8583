/*
 * Extension functions on CareerHistoryRoleViewModel that pass role-screen taps and impressions on
 * to its tracker. The cancel, back and add-another taps call the tracker directly, while screen
 * impressions, delete confirmations and save taps run inside launchWithErrorHandling. Those
 * launched calls receive flags derived from roleDetails, role, pageState and isNewRole.
 */
package seek.base.profile.presentation.careerhistory.addeditrole

import app.navigation.actions.RoleEditEvent
import seek.base.core.presentation.exceptions.launchWithErrorHandling
import seek.base.profile.domain.model.role.RoleType
import seek.base.profile.presentation.careerhistory.CareerHistoryRoleViewModel

internal fun CareerHistoryRoleViewModel.trackCancelTapped() {
    tracker.onCancelTapped()
}

internal fun CareerHistoryRoleViewModel.trackBackTapped() {
    tracker.onBackTapped()
}

internal fun CareerHistoryRoleViewModel.trackAddAnotherTapped() {
    tracker.onAddAnotherTapped()
}

internal fun CareerHistoryRoleViewModel.trackEvent(event: RoleEditEvent) {
    // Each RoleEditEvent case maps to one tracker call; the two dialog impressions differ only in
    // the dialog name string passed.
    when (event) {
        is RoleEditEvent.ScreenImpression -> trackInitialScreenImpression()
        is RoleEditEvent.DeleteDialogImpression -> tracker.onDialogDisplayed("role_delete_confirmation_dialog")
        is RoleEditEvent.DiscardDialogImpression -> tracker.onDialogDisplayed("role_discard_changes_dialog")
    }
}

internal fun CareerHistoryRoleViewModel.trackInitialScreenImpression() {
    // Computed before launching, so the flag reflects roleDetails at the moment of the call.
    val isUnconfirmedType = roleDetails.roleType == RoleType.Unconfirmed
    launchWithErrorHandling {
        tracker.trackScreenImpression(isNewRole, isUnconfirmedType)
    }
}

internal fun CareerHistoryRoleViewModel.trackOkDeleteDialogTapped() {
    launchWithErrorHandling {
        // Passes the role type itself instead of the unconfirmed flag used by the other calls.
        tracker.trackDeleteConfirmed(roleDetails.roleType)
    }
}

internal fun CareerHistoryRoleViewModel.trackSaveTapped(isValid: Boolean) {
    val isUnconfirmedType = roleDetails.roleType == RoleType.Unconfirmed
    // True only when the stored role has no achievements (null or empty) and the edited
    // description is non-empty; for example, no achievements and description "Led team" gives
    // true, while existing achievements give false.
    val isRoleDescriptionAdded = role?.achievements.isNullOrEmpty() &&
        !pageState?.description.isNullOrEmpty()
    launchWithErrorHandling {
        tracker.trackSaveTapped(
            isNewRole,
            isUnconfirmedType,
            isRoleDescriptionAdded,
            isValid
        )
    }
}
