/*
 * Defines the three image sources a what's-new sheet can show: two kinds of drawable resource, or
 * a remote URL paired with a cache key, all parcelable.
 */
package seek.base.home.presentation.compose.screen.sheet.whatsnew

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

sealed interface WhatsNewImage : Parcelable {
    @Parcelize
    data class FullImage(@DrawableRes val imageResource: Int) : WhatsNewImage

    @Parcelize
    data class Illustration(@DrawableRes val imageResource: Int) : WhatsNewImage

    @Parcelize
    data class ImageUrl(val url: String, val cacheKey: String) : WhatsNewImage
}
