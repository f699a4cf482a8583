package seek.braid.theme

import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import seek.braid.extensions.colorAttr

/**
 * Resolves a colour token (a theme colour attribute) against the theme of the view it colours.
 */
object ColorStateHelper {
    @ColorInt
    fun create(@AttrRes token: Int, view: View): Int = view.context.colorAttr(token)
}
