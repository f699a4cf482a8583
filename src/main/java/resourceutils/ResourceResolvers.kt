package resourceutils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * The drawable of [drawableRes], or null when it cannot be loaded.
 */
fun resolveDrawable(context: Context, @DrawableRes drawableRes: Int): Drawable? =
    runCatching { ContextCompat.getDrawable(context, drawableRes) }.getOrNull()

/**
 * The colour of [colorRes].
 */
@ColorInt
fun resolveColor(context: Context, @ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
