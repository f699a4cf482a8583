/*
 * Drives the crop screen. Its state is a single CropperState.Page in a MutableStateFlow, seeded
 * with the photo URI from the route args. handleEvent turns each CropperAction into a navigation,
 * a tracking call or a state change. On Continue, it records the tap, marks processing, crops the
 * photo off the main path with launchSafely, and then either opens the preview with the cropped
 * URI or shows the error dialog.
 */
package seek.base.profile.presentation.profilephoto.cropphoto

import app.profilephoto.mvi.CloseScreen
import app.profilephoto.mvi.CropperAction
import app.profilephoto.mvi.CropperState
import app.profilephoto.mvi.OpenPreview
import kotlinx.coroutines.flow.MutableStateFlow
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.profile.presentation.profilephoto.cropphoto.tracking.PhotoCroppingTracker
import seek.base.profile.presentation.profilephoto.cropphoto.types.CropPhotoRouteArgs

class CropPhotoViewModel(
    private val args: CropPhotoRouteArgs,
    private val cropImageProcessor: CropImageProcessor,
    private val photoCroppingTracker: PhotoCroppingTracker,
) : MviViewModel<CropperState, CropperAction, Any>() {

    /**
     * The flow starts as a Page, so updateState always has a Page to change.
     */
    override val state: MutableStateFlow<CropperState> =
        MutableStateFlow(CropperState.Page(photoUri = args.profilePhotoUri))

    override fun handleEvent(event: CropperAction) {
        when (event) {
            CropperAction.CloseTapped -> navigate(CloseScreen)
            CropperAction.CropperScreenImpression -> trackScreenImpression()
            is CropperAction.ContinueTapped -> handleContinueTapped(event)
            // Dismissing the error dialog closes the screen instead of letting the user retry, the
            // same as tapping Close.
            CropperAction.DismissErrorDialog -> navigate(CloseScreen)
            // A failed image load only raises the dialog, and the dialog's dismissal then closes
            // the screen.
            CropperAction.ImageLoadFailed -> updateState { it.copy(showErrorDialog = true) }
            is CropperAction.TransformChanged -> updateState {
                // The pan and zoom values are kept in state along with hasInitialized, so the view
                // can draw again from them.
                it.copy(
                    userScale = event.userScale,
                    userOffsetX = event.userOffsetX,
                    userOffsetY = event.userOffsetY,
                    hasInitialized = event.hasInitialized,
                )
            }
        }
    }

    private fun handleContinueTapped(event: CropperAction.ContinueTapped) {
        // A tap is ignored unless the state is a Page.
        val currentState = state.value as? CropperState.Page ?: return
        // A second tap while a crop is running returns here, so the tracking call and the crop run
        // only once per attempt.
        if (currentState.isProcessing) return
        photoCroppingTracker.trackContinuePressed()
        // The flag is set before launching, so the check above catches a fast repeat tap.
        updateState { it.copy(isProcessing = true) }
        launchSafely(
            block = {
                val croppedUri = cropImageProcessor.cropImage(
                    photoUri = currentState.photoUri,
                    cropRect = event.cropRect,
                    imageRect = event.imageRect,
                )
                updateState { it.copy(isProcessing = false) }
                if (croppedUri != null) {
                    // The cropped URI is passed on as a string, together with the tracking context
                    // from the route args.
                    navigate(
                        OpenPreview(
                            profilePhotoLocalUri = croppedUri.toString(),
                            trackingContext = args.trackingContext,
                        ),
                    )
                } else {
                    // A null result means the crop failed, and isProcessing was already cleared
                    // above.
                    updateState { it.copy(showErrorDialog = true) }
                }
            },
            onException = {
                updateState { it.copy(showErrorDialog = true, isProcessing = false) }
            },
        )
    }

    private fun trackScreenImpression() {
        launchSafely(
            block = {
                photoCroppingTracker.trackPhotoCropViewed()
            },
        )
    }

    /**
     * When the state is not a Page, the update is dropped without any change.
     */
    private fun updateState(update: (CropperState.Page) -> CropperState.Page) {
        val currentState = state.value as? CropperState.Page ?: return
        state.value = update(currentState)
    }
}
