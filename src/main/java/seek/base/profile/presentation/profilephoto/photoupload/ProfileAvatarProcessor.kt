/*
 * Checks photo bytes and runs the upload of a profile avatar. processUpload screens the format
 * first. uploadPhoto then starts, in the caller's scope, the create, PUT and status polling done
 * by upload, and reports through one of two callbacks. Polling is bounded by MAX_STATUS_CHECKS and
 * STATUS_CHECK_INTERVAL_MS. A successful upload refreshes the avatar before onSuccess runs.
 */
package seek.base.profile.presentation.profilephoto.photoupload

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.profile.domain.model.profilephoto.ImageData
import seek.base.profile.domain.model.profilephoto.ProfileAvatarResult
import seek.base.profile.domain.model.profilephoto.ProfileAvatarStatus
import seek.base.profile.domain.model.profilephoto.ProfileAvatarStatusErrorDetails
import seek.base.profile.domain.model.profilephoto.ProfilePhotoError
import seek.base.profile.domain.usecase.profilephoto.CreateProfileAvatar
import seek.base.profile.domain.usecase.profilephoto.GetProfileAvatarStatus
import seek.base.profile.domain.usecase.profilephoto.ProfileAvatarAction
import seek.base.profile.domain.usecase.profilephoto.RefreshProfileAvatar
import seek.base.profile.domain.usecase.profilephoto.UploadProfileAvatar

/**
 * Sends a previewed photo: an avatar is created, the image is PUT to its upload URI, then its
 * status is asked for until the server has accepted or refused it (or [MAX_STATUS_CHECKS] checks
 * pass, reported as StatusTimedOut); on success the profile's avatar is read again.
 */
class ProfileAvatarProcessor(
    private val createProfileAvatar: CreateProfileAvatar,
    private val uploadProfileAvatar: UploadProfileAvatar,
    private val getProfileAvatarStatus: GetProfileAvatarStatus,
    private val refreshProfileAvatar: RefreshProfileAvatar,
) {

    /**
     * Only JPEG and PNG images are sent.
     */
    fun processUpload(bytes: ByteArray): PhotoUploadResult = when {
        // Only the leading magic bytes are checked, not the whole file. An empty or short array
        // fails both checks and becomes UNSUPPORTED_FORMAT.
        bytes.isJpeg() || bytes.isPng() -> PhotoUploadResult.Success(bytes)
        else -> PhotoUploadResult.Failure(ErrorReason.Errored(ProfilePhotoError.UNSUPPORTED_FORMAT))
    }

    fun uploadPhoto(
        coroutineScope: CoroutineScope,
        processedBytes: ByteArray,
        onSuccess: suspend () -> Unit,
        onFailure: (ErrorReason) -> Unit,
    ) {
        coroutineScope.launch {
            // Only DomainException is turned into a failure reason. Any other exception propagates
            // out of the launched coroutine, and neither callback is called.
            val failure = try {
                upload(processedBytes)
            } catch (e: DomainException) {
                e.errorReason
            }
            // Exactly one callback runs for each launch that finishes. onSuccess may suspend, but
            // onFailure may not.
            if (failure == null) onSuccess() else onFailure(failure)
        }
    }

    /** Null when the server accepted the photo, else why not. */
    private suspend fun upload(bytes: ByteArray): ErrorReason? {
        // Any create result other than an upload URI is reported as a plain Errored with no
        // detail, and nothing is uploaded.
        val created = createProfileAvatar() as? ProfileAvatarResult.CreatedAvatarUploadUri
            ?: return ErrorReason.Errored()
        // Bytes that passed processUpload are treated as JPEG whenever they are not PNG.
        val mimeType = if (bytes.isPng()) "image/png" else "image/jpeg"
        uploadProfileAvatar.uploadAvatar(ProfileAvatarAction.UploadAvatar(created.uploadUri, ImageData(bytes, mimeType)))
        // Each Pending answer waits one interval before the next check, including after the tenth.
        // A photo still pending therefore ends after 10 checks and about 10 s of waiting, with
        // StatusTimedOut.
        repeat(MAX_STATUS_CHECKS) {
            when (val status = getProfileAvatarStatus(created.avatarId)) {
                is ProfileAvatarStatus.Success -> {
                    // The profile's avatar is refreshed before null is returned, so onSuccess runs
                    // only after the refresh.
                    refreshProfileAvatar.perform()
                    return null
                }
                is ProfileAvatarStatus.Failure -> return status.errorReason
                ProfileAvatarStatus.Pending -> delay(STATUS_CHECK_INTERVAL_MS)
            }
        }
        return ErrorReason.Errored(ProfileAvatarStatusErrorDetails.StatusTimedOut)
    }

    /**
     * Needs at least 3 bytes and the JPEG start marker 0xFF 0xD8.
     */
    private fun ByteArray.isJpeg() = size > 2 && this[0] == 0xFF.toByte() && this[1] == 0xD8.toByte()

    /**
     * Matches the first four bytes of the PNG signature (0x89 then "PNG") and needs at least 5
     * bytes.
     */
    private fun ByteArray.isPng() = size > 4 && this[0] == 0x89.toByte() && this[1] == 'P'.code.toByte() &&
        this[2] == 'N'.code.toByte() && this[3] == 'G'.code.toByte()

    private companion object {
        const val MAX_STATUS_CHECKS = 10
        const val STATUS_CHECK_INTERVAL_MS = 1000L
    }
}
