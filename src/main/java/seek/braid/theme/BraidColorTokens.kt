package seek.braid.theme

import androidx.annotation.AttrRes
import seek.braid.R

/**
 * The theme colour attributes the view components colour their text and icons with.
 */
object BraidColorTokens {
    @AttrRes
    val textPrimary: Int = R.attr.Braid_color_text_primary

    @AttrRes
    val textDisabled: Int = R.attr.Braid_color_icon_interactiveDisabled

    @AttrRes
    val iconColor: Int = R.attr.Braid_color_icon_interactive
}
