/*
 * Routes profile header action events to state changes, tracking calls and navigation on
 * ProfileViewModel. processHeaderEvents is the entry point: it hands each event to a helper that
 * either flips a flag through updateState (sheets, dialogs, menus, delete confirmation, errors) or
 * calls navigateTo with a ProfileNavigation destination. Photo events go through
 * processUploadAvatarEvents, which closes the avatar menu, then starts the camera or photo picker
 * through the launchers the event carries, and validates a returned image before opening the crop
 * screen. Several helpers act only while pageState is Page, and failing work runs inside
 * launchSafely or launchTryCatch, with errors kept in profileError.
 */
package seek.base.profile.presentation.views.profileheader

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import au.com.branonex.eventcatalogue.events.UpdateType
import profile.presentation.ui.ProfileHeaderMenuItems
import seek.base.core.presentation.exceptions.launchTryCatch
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.profile.presentation.ProfileEvent.ProfileActionEvent
import seek.base.profile.presentation.ProfileEvent.ProfileActionEvent.CancelDeletePhotoPressed
import seek.base.profile.presentation.ProfileEvent.ProfileActionEvent.ConfirmDeletePhotoPressed
import seek.base.profile.presentation.ProfileEvent.ProfileActionEvent.ConfirmPublicProfileDialog
import seek.base.profile.presentation.ProfileEvent.ProfileActionEvent.DismissPeopleSearchSheet
import seek.base.profile.presentation.ProfileEvent.ProfileActionEvent.DismissProfileErrorDialog
import seek.base.profile.presentation.ProfileEvent.ProfileActionEvent.DismissPublicProfileDialog
import seek.base.profile.presentation.ProfileEvent.ProfileActionEvent.OverflowMenuDismissed
import seek.base.profile.presentation.ProfileEvent.ProfileActionEvent.OverflowMenuItemPressed
import seek.base.profile.presentation.ProfileEvent.ProfileActionEvent.OverflowMenuPressed
import seek.base.profile.presentation.ProfileEvent.ProfileActionEvent.PeopleSearchIconPressed
import seek.base.profile.presentation.ProfileEvent.ProfileActionEvent.PhotoEvent
import seek.base.profile.presentation.ProfileEvent.ProfileActionEvent.PhotoEvent.ChooseFromPhotoTapped
import seek.base.profile.presentation.ProfileEvent.ProfileActionEvent.PhotoEvent.DeletePhotoTapped
import seek.base.profile.presentation.ProfileEvent.ProfileActionEvent.PhotoEvent.ImageAvailableFromCameraOrGallery
import seek.base.profile.presentation.ProfileEvent.ProfileActionEvent.PhotoEvent.MenuDismissed
import seek.base.profile.presentation.ProfileEvent.ProfileActionEvent.PhotoEvent.TakePhotoTapped
import seek.base.profile.presentation.ProfileEvent.ProfileActionEvent.ProfileAvatarTapped
import seek.base.profile.presentation.ProfileEvent.ProfileActionEvent.ProfileSearchTapped
import seek.base.profile.presentation.ProfileEvent.ProfileActionEvent.ProfileVisibility
import seek.base.profile.presentation.ProfileEvent.ProfileActionEvent.SettingsPressed
import seek.base.profile.presentation.ProfileNavigation
import seek.base.profile.presentation.ProfileNavigation.OpenExternalUrl
import seek.base.profile.presentation.ProfileNavigation.OpenPersonalDetails
import seek.base.profile.presentation.ProfileNavigation.OpenProfileSearch
import seek.base.profile.presentation.ProfileNavigation.OpenProfileVisibility
import seek.base.profile.presentation.ProfileNavigation.OpenSettings
import seek.base.profile.presentation.ProfilePageState.Page
import seek.base.profile.presentation.ProfileSearchEndpoint
import seek.base.profile.presentation.ProfileViewModel
import seek.base.profile.presentation.R
import seek.base.profile.presentation.profilevisibility.tracking.trackingevents.ProfileVisibilityTapped
import seek.base.profile.presentation.tracking.SettingsPressed as SettingsPressedEvent
import seek.braid.compose.components.BraidMenuItem

/**
 * Dispatches one header action. OverflowMenuPressed and OverflowMenuDismissed share
 * overflowMenuTapped, so each of them flips isMenuExpanded rather than setting it to a fixed
 * value.
 */
fun ProfileViewModel.processHeaderEvents(event: ProfileActionEvent) {
    when (event) {
        is SettingsPressed -> {
            // SettingsPressedEvent is the tracking class, imported under an alias because
            // SettingsPressed already names the action event matched here. Tracking runs before
            // navigation.
            eventTracker.track(SettingsPressedEvent(trackingContext))
            navigateToSettings()
        }

        is ProfileVisibility -> {
            eventTracker.track(ProfileVisibilityTapped(trackingContext))
            navigateToProfileVisibility()
        }

        is PeopleSearchIconPressed -> navigateToPeopleSearch()

        is DismissPublicProfileDialog -> dismissPublicProfileDialog()
        is ConfirmPublicProfileDialog -> navigateToPublicProfile()
        is DismissPeopleSearchSheet -> dismissPeopleSearchSheet()
        is ProfileSearchTapped -> navigateToPeopleSearchLinkOut()
        is DismissProfileErrorDialog -> updateState { it.copy(profileError = null) }
        is ProfileAvatarTapped -> handleAvatarPickerOptionsMenuVisibility(true)
        is PhotoEvent -> processUploadAvatarEvents(event)
        is OverflowMenuPressed -> overflowMenuTapped()
        is OverflowMenuDismissed -> overflowMenuTapped()
        is OverflowMenuItemPressed -> processOverflowMenuEvents(event.menuItem)
        is ConfirmDeletePhotoPressed -> deleteProfileAvatar()
        is CancelDeletePhotoPressed -> updateState { currentState ->
            currentState.copy(profileHeaderDetails = currentState.profileHeaderDetails.copy(deleteAvatarConfirmationVisible = false))
        }
    }
}

// Opens the in-app people search when the feature is on, otherwise shows the bottom sheet
fun ProfileViewModel.navigateToPeopleSearch() {
    launchSafely {
        // The toggle is read on every tap, inside the launchSafely block, so a change to the flag
        // applies on the next press.
        if (isFeatureToggleOn("profilePeopleSearch")) {
            openPeopleSearch()
        } else {
            showPeopleSearchBottomSheet()
        }
    }
}

/**
 * Raises showPeopleSearchSheet. Within this code, dismissPeopleSearchSheet and
 * navigateToPeopleSearchLinkOut are what lower it.
 */
fun ProfileViewModel.showPeopleSearchBottomSheet() {
    // Ignored unless the page is in Page.
    if (pageState is Page) updateState { it.copy(showPeopleSearchSheet = true) }
}

fun ProfileViewModel.dismissPeopleSearchSheet() {
    // Unlike showing the sheet, dismissing it has no Page guard, so the flag can be cleared in any
    // page state.
    updateState { it.copy(showPeopleSearchSheet = false) }
}

fun ProfileViewModel.navigateToPeopleSearchLinkOut() {
    launchSafely {
        // The endpoint is resolved first. If getEndpoint throws, the lines after it do not run, so
        // the sheet stays open and nothing navigates.
        val searchUrl = getEndpoint(ProfileSearchEndpoint.endpoint).toString()
        // The sheet flag is cleared before navigateTo, so the state no longer asks for the sheet
        // once the external URL is opened.
        updateState { it.copy(showPeopleSearchSheet = false) }
        navigateTo(OpenExternalUrl(searchUrl))
    }
}

fun ProfileViewModel.dismissPublicProfileDialog() {
    // The same Page guard as showPeopleSearchBottomSheet: outside Page, a dismiss leaves the state
    // as it is.
    if (pageState is Page) updateState { it.copy(showLeavingAppDialog = false) }
}

fun ProfileViewModel.navigateToPublicProfile() {
    // Copied to a local so the Page check can smart-cast it.
    val pageState = pageState
    if (pageState is Page) {
        // For a null or empty URL, takeIf yields null and the let block is skipped. For example,
        // with publicProfileUrl = "" the leaving-app dialog stays open and no navigation happens.
        pageState.profileHeaderDetails.publicProfileUrl.takeIf { !it.isNullOrEmpty() }?.let { url ->
            updateState { it.copy(showLeavingAppDialog = false) }
            navigateTo(OpenExternalUrl(url))
        }
    }
}

fun ProfileViewModel.navigateToSettings() {
    navigateTo(OpenSettings(composeSettingsDestination))
}

fun ProfileViewModel.processOverflowMenuEvents(menuItem: BraidMenuItem) {
    // The menu is collapsed before the item is matched, so a BraidMenuItem equal to neither known
    // item still closes the menu and does nothing else.
    updateState { currentState ->
        currentState.copy(profileHeaderDetails = currentState.profileHeaderDetails.copy(isMenuExpanded = false))
    }
    when (menuItem) {
        ProfileHeaderMenuItems.editPersonalDetailsItem -> {
            // Each item is tracked with a fixed label before its action runs.
            profilePhotoTracker.trackComponentPressed("edit personal details", trackingContext)
            navigateToPersonalDetails()
        }

        ProfileHeaderMenuItems.seeHowYouAppearItem -> {
            profilePhotoTracker.trackComponentPressed("public profile linkout", trackingContext)
            openPublicProfile()
        }
    }
}

fun ProfileViewModel.overflowMenuTapped() {
    // A pure toggle with no Page guard: false becomes true and true becomes false on each call.
    updateState { currentState ->
        currentState.copy(
            profileHeaderDetails = currentState.profileHeaderDetails.copy(isMenuExpanded = !currentState.profileHeaderDetails.isMenuExpanded)
        )
    }
}

fun ProfileViewModel.processUploadAvatarEvents(event: PhotoEvent) {
    // Runs before the when, so every photo event closes the avatar picker menu, including the
    // result that comes back from the camera or gallery. The close only applies while the page is
    // in the Page state.
    handleAvatarPickerOptionsMenuVisibility(false)
    when (event) {
        is TakePhotoTapped -> {
            profilePhotoTracker.trackComponentPressed("take a photo", trackingContext)
            // The camera launcher and target Uri both come from the event. This code only starts
            // the launch and does not read its result.
            launchCamera(event.cameraLauncher, event.photoUri)
        }

        is ChooseFromPhotoTapped -> {
            profilePhotoTracker.trackComponentPressed("choose from library", trackingContext)
            launchPhotoPicker(event.launcher)
        }

        is DeletePhotoTapped -> {
            // Tapping delete only shows the confirmation. The removal itself happens on
            // ConfirmDeletePhotoPressed through deleteProfileAvatar, and CancelDeletePhotoPressed
            // hides the confirmation again.
            profilePhotoTracker.trackComponentPressed("delete photo", trackingContext)
            updateState { currentState ->
                currentState.copy(
                    profileHeaderDetails = currentState.profileHeaderDetails.copy(
                        deleteAvatarConfirmationVisible = true
                    )
                )
            }
        }

        is ImageAvailableFromCameraOrGallery -> validateSelectedImageAndNavigate(event.fileUriPath, event.resultLauncher)
        is MenuDismissed -> Unit
    }
}

/**
 * launchCamera and launchPhotoPicker are plain top-level functions. They touch no view model state
 * and only start the given launcher.
 */
fun launchCamera(cameraLauncher: ActivityResultLauncher<Uri>, photoUri: Uri) {
    cameraLauncher.launch(photoUri)
}

fun launchPhotoPicker(launcher: ActivityResultLauncher<PickVisualMediaRequest>) {
    // ImageOnly limits the system picker to images, so videos cannot be chosen here.
    launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
}

fun ProfileViewModel.handleAvatarPickerOptionsMenuVisibility(isVisible: Boolean) {
    // Outside the Page state, requests to show or hide the picker menu are ignored.
    if (pageState is Page) {
        // Called with true for ProfileAvatarTapped and with false at the start of every photo
        // event.
        updateState {
            it.copy(
                profileHeaderDetails = it.profileHeaderDetails.copy(
                    isAvatarMenuVisible = isVisible
                )
            )
        }
    }
}

fun ProfileViewModel.validateSelectedImageAndNavigate(
    fileUriPath: Uri,
    resultLauncher: ActivityResultLauncher<Intent>?,
) {
    // The photo is validated before the crop toggle is read and navigation happens. A failure
    // anywhere in tryBlock skips the navigation and goes to catchBlock, which stores the
    // exception's errorReason as profileError for the error dialog. resultLauncher may be null and
    // is passed on unchanged.
    launchTryCatch(
        tryBlock = {
            val fileUri = fileUriPath.toString()
            validateProfilePhoto.validatePhoto(fileUri)
            val isAvatarCropEnabled = isFeatureToggleOn("profileAvatarManualCrop")
            navigateTo(ProfileNavigation.OpenProfilePhotoCrop(fileUriPath, trackingContext, resultLauncher, isAvatarCropEnabled))
        },
        catchBlock = { exception ->
            val error = exception.errorReason
            updateState { it.copy(profileError = error) }
            launchSafely {
                // Tracking runs in its own launchSafely block, after profileError is already set,
                // so a tracking failure cannot undo the error state.
                profilePhotoTracker.trackAvatarPreUploadError(error)
            }
        }
    )
}

fun ProfileViewModel.navigateToPersonalDetails() {
    navigateTo(OpenPersonalDetails(trackingContext))
}

fun ProfileViewModel.navigateToProfileVisibility() {
    navigateTo(OpenProfileVisibility(trackingContext))
}

fun ProfileViewModel.openPeopleSearch() {
    navigateTo(OpenProfileSearch(trackingContext))
}

fun ProfileViewModel.deleteProfileAvatar() {
    // The Remove update is tracked before deleteAvatar is called, so it is recorded even when the
    // deletion then fails. Both outcomes hide the confirmation. Success adds a snackbar message,
    // and failure sets profileError instead.
    launchTryCatch(
        tryBlock = {
            profilePhotoTracker.trackProfileUpdate(UpdateType.Remove)
            deleteAvatarUseCase.deleteAvatar()
            updateState {
                // The confirmation flag and the snackbar message change in one copy, so no state
                // exists with the message shown while the confirmation is still visible.
                it.copy(
                    profileHeaderDetails = it.profileHeaderDetails.copy(deleteAvatarConfirmationVisible = false),
                    snackbarMessage = R.string.profile_data_deleted
                )
            }
        },
        catchBlock = { exception ->
            updateState { currentState ->
                currentState.copy(
                    profileHeaderDetails = currentState.profileHeaderDetails.copy(deleteAvatarConfirmationVisible = false),
                    profileError = exception.errorReason
                )
            }
            launchSafely {
                // As with the pre-upload error, the delete error is tracked separately from the
                // state update that already happened.
                profilePhotoTracker.trackAvatarDeleteError()
            }
        }
    )
}
