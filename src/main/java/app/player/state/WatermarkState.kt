/*
 * Describes whether a watermark drawable is shown on the player and, once positioned, its top and
 * end padding for portrait or landscape layout; Unavailable means none, while Initial carries only
 * the drawable resource.
 */
package app.player.state

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

sealed class WatermarkState: Parcelable {

    @Parcelize
    data object Unavailable: WatermarkState()

    sealed class Watermark(@DrawableRes open val watermark: Int): WatermarkState() {
        @Parcelize
        data class Initial(@DrawableRes override val watermark: Int): Watermark(watermark)

        @Parcelize
        data class Portrait(@DrawableRes override val watermark: Int, val topPadding: Float, val endPadding: Float): Watermark(watermark)

        @Parcelize
        data class Landscape(@DrawableRes override val watermark: Int, val topPadding: Float, val endPadding: Float): Watermark(watermark)
    }
}
