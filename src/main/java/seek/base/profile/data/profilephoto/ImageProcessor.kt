/*
 * Validates a picked photo, decodes it, crops the centre square, scales it down when needed and
 * compresses it to JPEG bytes for upload. ImageValidator runs first, and its exceptions pass
 * through unchanged. A stream that cannot be opened or decoded throws PROCESSING_FAILED.
 */
package seek.base.profile.data.profilephoto

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import coil3.ImageLoader
import java.io.ByteArrayOutputStream
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.profile.domain.model.profilephoto.ImageData
import seek.base.profile.domain.model.profilephoto.ProfilePhotoError

/**
 * Turns a validated photo into the JPEG that is uploaded: the centre square, scaled down to at
 * most [MAX_SIZE_PX].
 */
class ImageProcessor(
    private val context: Context,
    private val imageValidator: ImageValidator,
    @Suppress("unused") private val imageLoader: ImageLoader,
) {

    fun process(uriString: String): ImageData {
        imageValidator.validate(uriString)
        val bitmap = context.contentResolver.openInputStream(Uri.parse(uriString))?.use { BitmapFactory.decodeStream(it) }
            ?: throw DomainException(ErrorReason.Errored(ProfilePhotoError.PROCESSING_FAILED))
        val side = minOf(bitmap.width, bitmap.height)
        // The offsets centre the square: an 800x600 image gives a side of 600 and starts at x 100,
        // y 0.
        val square = Bitmap.createBitmap(bitmap, (bitmap.width - side) / 2, (bitmap.height - side) / 2, side, side)
        // Only squares larger than MAX_SIZE_PX shrink, to 512x512 with filtering; a 300 square is
        // kept as it is.
        val scaled = if (side > MAX_SIZE_PX) Bitmap.createScaledBitmap(square, MAX_SIZE_PX, MAX_SIZE_PX, true) else square
        val out = ByteArrayOutputStream()
        scaled.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)
        return ImageData(out.toByteArray())
    }

    companion object {
        const val MAX_SIZE_PX = 512
        /**
         * The quality passed to compress, on its 0 to 100 scale.
         */
        const val JPEG_QUALITY = 90
    }
}
