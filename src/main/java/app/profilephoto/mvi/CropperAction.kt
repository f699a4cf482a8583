package app.profilephoto.mvi

import androidx.compose.ui.geometry.Rect
import seek.base.core.presentation.ui.mvi.component.MviEvent

/**
 * All possible user actions from the avatar cropper screen.
 */
sealed interface CropperAction : MviEvent {
    /** Tracks screen impression. */
    data object CropperScreenImpression : CropperAction

    /** User requested to close the screen. */
    data object CloseTapped : CropperAction

    /** The user's pan and zoom changed. */
    data class TransformChanged(
        val userScale: Float,
        val userOffsetX: Float,
        val userOffsetY: Float,
        val hasInitialized: Boolean,
    ) : CropperAction

    /** The user tapped the "Continue" button on the avatar cropper to crop their avatar. */
    data class ContinueTapped(
        val cropRect: Rect,
        val imageRect: Rect,
    ) : CropperAction

    /** Loading the image failed. */
    data object ImageLoadFailed : CropperAction

    /** Dismiss the error dialog */
    data object DismissErrorDialog : CropperAction
}
