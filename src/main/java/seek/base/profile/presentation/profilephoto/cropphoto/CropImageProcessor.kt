package seek.base.profile.presentation.profilephoto.cropphoto

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.ui.geometry.Rect
import java.io.File
import kotlin.math.roundToInt

/**
 * Cuts the part of the photo under the crop frame out of the full image. [cropRect] and
 * [imageRect] are in the same (screen) coordinates: imageRect is where the whole photo is drawn.
 * The result is written as a JPEG to the app's cache; null when the photo can't be read.
 */
class CropImageProcessor(private val context: Context) {

    fun cropImage(photoUri: String, cropRect: Rect, imageRect: Rect): Uri? {
        val bitmap = context.contentResolver.openInputStream(Uri.parse(photoUri))?.use { BitmapFactory.decodeStream(it) }
            ?: return null
        if (imageRect.width <= 0f || imageRect.height <= 0f) return null
        val scaleX = bitmap.width / imageRect.width
        val scaleY = bitmap.height / imageRect.height
        val left = ((cropRect.left - imageRect.left) * scaleX).roundToInt().coerceIn(0, bitmap.width - 1)
        val top = ((cropRect.top - imageRect.top) * scaleY).roundToInt().coerceIn(0, bitmap.height - 1)
        val width = (cropRect.width * scaleX).roundToInt().coerceIn(1, bitmap.width - left)
        val height = (cropRect.height * scaleY).roundToInt().coerceIn(1, bitmap.height - top)
        val cropped = Bitmap.createBitmap(bitmap, left, top, width, height)
        val file = File(context.cacheDir, "profile_photo_cropped.jpg")
        file.outputStream().use { cropped.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
        return Uri.fromFile(file)
    }

    private companion object {
        const val JPEG_QUALITY = 95
    }
}
