/*
 * An image view that shows a BraidIcon2 through setIcon, replacing the drawable, tint and content
 * description on each call.
 */
package seek.braid.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import seek.braid.extensions.colorAttr

/**
 * Shows a [BraidIcon2]: its drawable, its tint and its content description.
 */
class IconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    /**
     * An explicit tint wins over tintAttr; when there is neither, the earlier colour filter is
     * cleared, so a reused view drops its old tint.
     */
    fun setIcon(icon: BraidIcon2) {
        setImageDrawable(
            when (icon) {
                is IconConfig -> icon.drawable
                is ResourceIcon -> ContextCompat.getDrawable(context, icon.drawableRes)
            }
        )
        (icon.tint ?: icon.tintAttr?.let { context.colorAttr(it) })?.let { setColorFilter(it) } ?: clearColorFilter()
        contentDescription = icon.contentDescription
    }
}
