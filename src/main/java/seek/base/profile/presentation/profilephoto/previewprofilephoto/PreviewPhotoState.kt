/*
 * Parcelable UI states. Initial and Loading carry no data, Upload holds the upload outcome and any
 * error, and Page holds the processed image bytes with the policy-sheet flag.
 */
package seek.base.profile.presentation.profilephoto.previewprofilephoto

import kotlinx.parcelize.Parcelize
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.ui.mvi.component.MviComponent2

sealed class PreviewPhotoState : MviComponent2 {
    @Parcelize
    object Initial : PreviewPhotoState()

    @Parcelize
    object Loading : PreviewPhotoState()

    @Parcelize
    data class Upload(
        val isUploadSuccessful: Boolean = false,
        val errorReason: ErrorReason? = null
    ) : PreviewPhotoState()

    @Parcelize
    data class Page(
        val processedImageBytes: ByteArray,
        val isPolicyGuidelineBottomSheetVisible: Boolean = false,
        val errorReason: ErrorReason? = null
    ) : PreviewPhotoState()
}
