package seek.base.profile.presentation.profilephoto.photoupload

import seek.base.common.model.ErrorReason

/**
 * A photo made ready for upload ([data], the bytes to send), or why it can't be sent.
 */
sealed class PhotoUploadResult {
    class Success(val data: ByteArray) : PhotoUploadResult()
    data class Failure(val reason: ErrorReason) : PhotoUploadResult()
}
