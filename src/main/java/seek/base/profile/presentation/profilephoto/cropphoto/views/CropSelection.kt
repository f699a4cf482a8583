/*
 * Holds a bitmap with its crop rectangle and the rectangle the image occupies.
 */
package seek.base.profile.presentation.profilephoto.cropphoto.views

import android.graphics.Bitmap
import androidx.compose.ui.geometry.Rect

internal data class CropSelection(
    val sourceBitmap: Bitmap,
    val cropRect: Rect,
    val imageRect: Rect,
)
