package seek.base.profile.data.profilephoto

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import coil3.ImageLoader
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.profile.domain.model.profilephoto.ProfilePhotoError

/**
 * Checks a picked photo before it is cropped and uploaded: it must open, be a JPEG, PNG or WebP
 * image, and be at least [MIN_SIZE_PX] on its shorter side. A failed check throws a
 * DomainException whose detail is the ProfilePhotoError.
 */
class ImageValidator(
    private val context: Context,
    @Suppress("unused") private val imageLoader: ImageLoader,
) {

    fun validate(uriString: String) {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        val opened = runCatching {
            context.contentResolver.openInputStream(Uri.parse(uriString))?.use { BitmapFactory.decodeStream(it, null, options) }
        }.isSuccess
        if (!opened) fail(ProfilePhotoError.FAILED_TO_LOAD_IMAGE)
        if (options.outMimeType !in SUPPORTED_TYPES) fail(ProfilePhotoError.UNSUPPORTED_FORMAT)
        if (minOf(options.outWidth, options.outHeight) < MIN_SIZE_PX) fail(ProfilePhotoError.IMAGE_TOO_SMALL)
    }

    private fun fail(error: ProfilePhotoError): Nothing = throw DomainException(ErrorReason.Errored(error))

    companion object {
        const val MIN_SIZE_PX = 100
        val SUPPORTED_TYPES = setOf("image/jpeg", "image/png", "image/webp")
    }
}
