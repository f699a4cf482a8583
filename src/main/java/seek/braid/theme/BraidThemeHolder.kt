package seek.braid.theme

import androidx.annotation.AttrRes
import seek.braid.R
import seek.braid.components.BraidIcon2
import seek.braid.components.ResourceIcon
import seek.braid.resources.IconDirection

/**
 * The icons of the current Braid theme for the view components.
 */
object BraidThemeHolder {
    fun current(): BraidThemeIcons = BraidThemeIcons
}

object BraidThemeIcons {
    /**
     * A chevron pointing [direction], tinted with the theme colour [tintAttr].
     */
    fun create(@AttrRes tintAttr: Int, contentDescription: String?, direction: IconDirection): BraidIcon2 =
        ResourceIcon(
            when (direction) {
                IconDirection.Up -> R.drawable.ic_braid_chevron_up
                IconDirection.Down -> R.drawable.ic_braid_chevron_down
                IconDirection.Left -> R.drawable.ic_braid_chevron_left
                IconDirection.Right -> R.drawable.ic_braid_chevron_right
            },
            tint = null,
            tintAttr = tintAttr,
            contentDescription = contentDescription,
        )
}
