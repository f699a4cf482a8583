/*
 * A list item with an expand arrow. It picks its layout by theme, points the base divider lookup
 * at its own divider id, and lets callers switch the arrow between up and down.
 */
package seek.braid.components

import android.content.Context
import android.util.AttributeSet
import seek.braid.theme.BraidThemeHolder
import seek.braid.theme.BraidThemeResolver
import seek.braid.theme.isModernTheme
import seek.braid.R
import seek.braid.resources.IconDirection

class ExpandableListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseListItem(context, attrs) {

    override val layout: Int
        get() = if (BraidThemeResolver.resolve(context).isModernTheme) {
            R.layout.component_list_item_expandable_layout
        } else {
            R.layout.component_list_item_expandable_layout_old
        }

    private val expandIcon: IconView
        get() = findViewById(R.id.privateBraidListItemExpandIcon)!!

    /**
     * The base dividerView tries this id first and falls back to the shared divider id when the
     * layout has no view with it.
     */
    override fun getCustomDividerRef(): Int? {
        return R.id.privateBraidExpandableListItemDivider
    }

    private var expanded = false

    /**
     * The layout getter needs only context, so it is ready when the base class inflates it here.
     */
    init {
        initAttributes(attrs)
    }

    /**
     * An expanded item shows an Up arrow and a collapsed one shows a Down arrow, both using the
     * decorative icon color attribute. Only the arrow changes here; no content is shown or hidden.
     */
    fun setExpanded(isExpanded: Boolean) {
        this.expanded = isExpanded
        val icon = if (isExpanded) {
            BraidThemeHolder.current().create(
                R.attr.Braid_color_icon_decorative,
                null,
                IconDirection.Up
            )
        } else {
            BraidThemeHolder.current().create(
                R.attr.Braid_color_icon_decorative,
                null,
                IconDirection.Down
            )
        }
        expandIcon.setIcon(icon)
    }
}
