package seek.braid.components

import android.graphics.drawable.Drawable
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * An icon an [IconView] shows: its drawable, tinted with [tint] or else with the theme colour
 * [tintAttr], and read out as [contentDescription].
 */
sealed interface BraidIcon2 {
    @get:ColorInt
    val tint: Int?

    @get:AttrRes
    val tintAttr: Int?
    val contentDescription: String?
}

/**
 * An icon from a drawable.
 */
data class IconConfig(
    val drawable: Drawable,
    @ColorInt override val tint: Int?,
    @AttrRes override val tintAttr: Int?,
    override val contentDescription: String?,
) : BraidIcon2

/**
 * An icon from a drawable resource, loaded by the view that shows it.
 */
data class ResourceIcon(
    @DrawableRes val drawableRes: Int,
    @ColorInt override val tint: Int?,
    @AttrRes override val tintAttr: Int?,
    override val contentDescription: String?,
) : BraidIcon2
