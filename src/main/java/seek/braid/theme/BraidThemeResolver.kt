package seek.braid.theme

import android.content.Context
import android.util.TypedValue
import seek.braid.R

/**
 * The Braid theme a context is styled with, named by its Braid_theme_name attribute (null when the
 * theme sets none).
 */
class BraidThemeName(val name: String?)

object BraidThemeResolver {
    fun resolve(context: Context): BraidThemeName {
        val value = TypedValue()
        val resolved = context.theme.resolveAttribute(R.attr.Braid_theme_name, value, true)
        return BraidThemeName(if (resolved) value.string?.toString() else null)
    }
}

/**
 * The SEEK Jobs theme, whose view components use the newer layouts.
 */
val BraidThemeName.isModernTheme: Boolean
    get() = name == "seekJobs"
