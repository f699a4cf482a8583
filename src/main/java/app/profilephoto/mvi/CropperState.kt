package app.profilephoto.mvi

import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.ui.mvi.component.MviComponent2

/**
 * State of the avatar cropper screen.
 */
sealed class CropperState : MviComponent2 {
    /**
     * State includes:
     * @property photoUri The uri of the photo being cropped.
     * @property showErrorDialog A switch that opens and closes the error dialog.
     * @property isProcessing Whether the image is being processed.
     * @property userScale The level of zoom that the user has applied to the image.
     * @property userOffsetX The level of horizontal pan that the user has applied to the image.
     * @property userOffsetY The level of vertical pan that the user has applied to the image.
     * @property hasInitialized Whether the zoom and pan settings have been initialized.
     */

    @Parcelize
    data class Page(
        val photoUri: String,
        val showErrorDialog: Boolean = false,
        val isProcessing: Boolean = false,
        val userScale: Float = 1f,
        val userOffsetX: Float = 0f,
        val userOffsetY: Float = 0f,
        val hasInitialized: Boolean = false,
    ) : CropperState()
}
