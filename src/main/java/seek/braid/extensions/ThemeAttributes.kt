package seek.braid.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StyleableRes
import androidx.core.content.ContextCompat

private fun Context.attrValue(@AttrRes attr: Int): TypedValue {
    val value = TypedValue()
    require(theme.resolveAttribute(attr, value, true)) {
        "Theme attribute ${resources.getResourceEntryName(attr)} is not set in the context's theme"
    }
    return value
}

/**
 * The colour the theme gives [attr].
 */
@ColorInt
fun Context.colorAttr(@AttrRes attr: Int): Int {
    val value = attrValue(attr)
    return if (value.resourceId != 0) ContextCompat.getColor(this, value.resourceId) else value.data
}

/**
 * The dimension the theme gives [attr], in whole pixels.
 */
fun Context.dimensionAttr(@AttrRes attr: Int): Int =
    TypedValue.complexToDimensionPixelSize(attrValue(attr).data, resources.displayMetrics)

fun Context.drawable(@DrawableRes res: Int): Drawable? = ContextCompat.getDrawable(this, res)

/**
 * The drawable the theme gives [attr].
 */
fun Context.drawableAttr(@AttrRes attr: Int): Drawable? = drawable(attrValue(attr).resourceId)

/**
 * A colour state list from (state, colour) pairs, in order; a null state is the default entry.
 */
fun colorStateList(vararg states: Pair<Int?, Int>): ColorStateList = ColorStateList(
    states.map { (state, _) -> if (state == null) intArrayOf() else intArrayOf(state) }.toTypedArray(),
    states.map { it.second }.toIntArray(),
)

/**
 * The colour at [index], or null when the attribute is not given.
 */
@ColorInt
fun TypedArray.colorFromArray(@StyleableRes index: Int): Int? =
    if (hasValue(index)) getColor(index, 0) else null
