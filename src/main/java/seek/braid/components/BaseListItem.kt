/*
 * Base for Braid list item views. A subclass supplies a layout and calls initAttributes from its
 * init to inflate it; after that, every setter looks up child views by fixed ids each time it
 * runs. initAttributes reads the ListItem attributes and passes them through the same public
 * setters a caller would use, so attributes and code behave alike. Placeholder, read-only state,
 * indent and divider type are kept in fields that later setter calls read back, which makes the
 * order of those calls matter. A divider exists only under the modern theme; under other themes,
 * divider calls do nothing.
 */
package seek.braid.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Parcelable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.core.graphics.ColorUtils
import seek.braid.theme.BraidColorTokens
import seek.braid.theme.BraidThemeResolver
import seek.braid.theme.ColorStateHelper
import seek.braid.theme.isModernTheme
import seek.braid.extensions.colorAttr
import seek.braid.extensions.colorFromArray
import seek.braid.extensions.colorStateList
import seek.braid.extensions.dimensionAttr
import seek.braid.extensions.drawable
import seek.braid.extensions.drawableAttr
import seek.braid.R

/**
 * Every child-view getter below uses !!, so none may be touched before initAttributes has inflated
 * the subclass layout.
 */
abstract class BaseListItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Entries are looked up by the integer value of the placeholder position attribute, so 0, 1
     * and 2 map to NotSet, Title and Subtitle.
     */
    enum class PlaceholderPosition { NotSet, Title, Subtitle }
    /**
     * Divider attribute values 0, 1 and 2 map to None, Full and MatchContent; any other value
     * throws when used as an index.
     */
    enum class ListItemDivider { None, Full, MatchContent }

    @get:LayoutRes
    abstract val layout: Int

    /**
     * Kept so setDivider can work out the divider's left margin from the current indent.
     */
    private var indentLevel: Int = 0
    /**
     * Raw divider attribute value. setIndentLevel applies the divider again from this field, and
     * setDivider does not write it, so a divider set from code gives way to this one on the next
     * indent change.
     */
    private var dividerType: Int = 0
    @IdRes
    private var customDividerRef: Int? = null

    private val accessoryViewGroup: ViewGroup
        get() = findViewById(R.id.privateBraidListItemAccessoryViewGroup)!!

    private val containerView: LinearLayout
        get() = findViewById(R.id.privateBraidListItemContainer)!!

    /**
     * Resolved on each access. Under the modern theme, the view with the subclass's custom id
     * comes first; the shared divider id is used when no custom id is given or no view has it.
     * Under any other theme the result is null.
     */
    private val dividerView: View?
        get() = if (BraidThemeResolver.resolve(context).isModernTheme) {
             getCustomDividerRef()?.let { 
                 findViewById<View>(it) ?: findViewById<View>(R.id.privateBraidListItemDivider)
             } ?: findViewById(R.id.privateBraidListItemDivider)
        } else null

    private val iconView: IconView
        get() = findViewById(R.id.privateBraidListItemIcon)!!
        
    protected val titleView: TextView
        get() = findViewById(R.id.privateBraidListItemTitle)!!
        
    private val subtitleView: TextView
        get() = findViewById(R.id.privateBraidListItemSubtitle)!!

    private var title: String = ""
    private var subtitle: String? = null
    private var isReadOnly: Boolean = false

    private var placeholder: String? = null
    private var placeholderPosition: PlaceholderPosition? = null

    /**
     * Subclasses override this to point dividerView at a divider in their own layout.
     */
    protected open fun getCustomDividerRef(): Int? {
        return customDividerRef
    }

    /**
     * Level 0 gives small spacing, 1 gives large, and every other value, negatives included, gives
     * xlarge.
     */
    private fun getIndentSpacing(indentLevel: Int): Int {
        return when (indentLevel) {
            0 -> context.dimensionAttr(R.attr.Braid_spacing_small)
            1 -> context.dimensionAttr(R.attr.Braid_spacing_large)
            else -> context.dimensionAttr(R.attr.Braid_spacing_xlarge)
        }
    }

    /**
     * Read-only titles use the disabled text token; all others use the primary one.
     */
    private fun applyTitleColor(titleView: TextView, isReadOnly: Boolean)  {
        if (isReadOnly) {
            titleView.setTextColor(ColorStateHelper.create(BraidColorTokens.textDisabled, titleView))
        } else  {
            titleView.setTextColor(ColorStateHelper.create(BraidColorTokens.textPrimary, titleView))
        }
    }

    private fun setIconColor(iconView: IconView) {
        iconView.setColorFilter(ColorStateHelper.create(BraidColorTokens.iconColor, iconView))
    }

    /**
     * Subclasses return false to stop setIcon and setIsReadOnly from applying the icon color
     * token.
     */
    protected open fun shouldTintIcon(): Boolean {
        return true
    }

    /**
     * States are listed in priority order: checked wins over pressed, and the null-state entry is
     * the fallback. Pressed uses the interactive icon color at alpha 0xCC, roughly 80% opacity.
     */
    protected val tintListForSelectors: ColorStateList?
        get() {
            return colorStateList(
                android.R.attr.state_checked to context.colorAttr(R.attr.Braid_color_icon_activeFormAccent),
                android.R.attr.state_pressed to ColorUtils.setAlphaComponent(context.colorAttr(R.attr.Braid_color_icon_interactive), 0xCC),
                null to context.colorAttr(R.attr.Braid_color_icon_decorative))
        }

    /**
     * Must be called once by the subclass, from its init, before any other method here.
     */
    protected fun initAttributes(attrs: AttributeSet?) {
        // Inflating the subclass layout into this view creates every child id the getters depend
        // on.
        LayoutInflater.from(context).inflate(layout, this)

        orientation = VERTICAL
        gravity = Gravity.CENTER_VERTICAL
        background = context.drawable(R.drawable.background_list_item)
        // View.setForeground exists only from API 23, so older devices get the background alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            foreground = context.drawableAttr(android.R.attr.selectableItemBackground)
        }

        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ListItem,
            0, 0)

        try {
            // A missing title becomes an empty string. A missing subtitle stays null, which later
            // hides the subtitle view.
            title = a.getString(R.styleable.ListItem_braidListItemTitle).orEmpty()
            subtitle = a.getString(R.styleable.ListItem_braidListItemSubtitle)
            isReadOnly = a.getBoolean(R.styleable.ListItem_braidIsReadOnly, false)

            val badgeTitle = a.getString(R.styleable.ListItem_braidBadgeTitle)
            val badgeTone = a.getInt(R.styleable.ListItem_braidBadgeTone, 0)

            val icon = a.getDrawable(R.styleable.ListItem_braidIconRes)
            val iconTint = a.colorFromArray(R.styleable.ListItem_braidIconTint)
            val iconContentDescription = a.getString(R.styleable.ListItem_braidIconContentDescription)

            val placeholderPositionIndex = a.getInteger(R.styleable.ListItem_braidListItemPlaceholderPosition, 0)
            placeholder = a.getString(R.styleable.ListItem_braidListItemPlaceholder)

            // Int.MAX_VALUE means no line limit, and in that case the max-lines setters leave
            // ellipsizing untouched.
            val titleMaxLines = a.getInt(R.styleable.ListItem_braidListItemTitleMaxLines, Int.MAX_VALUE)
            val subtitleMaxLines = a.getInt(R.styleable.ListItem_braidListItemSubtitleMaxLines, Int.MAX_VALUE)

            val accessoryViewDrawable = a.getDrawable(R.styleable.ListItem_braidListItemAccessoryViewDrawable)

            // Read before setIndentLevel runs, because setIndentLevel applies the divider again
            // from this field.
            dividerType = a.getInt(R.styleable.ListItem_braidListItemDivider, 0)

            indentLevel = a.getInt(R.styleable.ListItem_braidListItemIndentationLevel, 0)

            // Order matters here. The placeholder position is set before setTitle and setSubtitle,
            // which test it. Read-only state is set before setTitle, which reads isReadOnly to
            // choose the title color.
            setIndentLevel(indentLevel)
            setDivider(ListItemDivider.entries[dividerType])
            setPlaceholderPosition(PlaceholderPosition.entries[placeholderPositionIndex])
            setTitleMaxLines(titleMaxLines)
            setSubtitleMaxLines(subtitleMaxLines)
            setIsReadOnly(isReadOnly)
            setTitle(title, placeholder)
            setSubtitle(subtitle, placeholder)
            setBackgroundColor(context.colorAttr(R.attr.Braid_color_surface_primary))

            // Accessory outcomes: with a badge title and a drawable, the badge is added and then
            // replaced by the drawable. With only a drawable, the group is hidden and then shown
            // with the image. With neither, the group ends hidden.
            if (badgeTitle != null) {
                setBadge(badgeTitle, Badge.BadgeTone.entries[badgeTone])
            } else {
                clearAccessoryViewLegacy()
            }

            accessoryViewDrawable?.let {
                setAccessoryView(it)
            } ?: run { if (badgeTitle == null) clearAccessoryView() }

            icon?.let {
                // The icon color attribute is passed only when no explicit tint was given, so an
                // explicit tint replaces it.
                setIcon(IconConfig(it, iconTint, if (iconTint == null) R.attr.Braid_color_icon_interactive else null, iconContentDescription))
            } ?: hideIcon()
        } finally {
            // Recycling in finally releases the typed array even when an enum index is out of
            // range and throws.
            a.recycle()
        }
    }

    fun hideIcon() {
        iconView.visibility = View.GONE
    }

    fun clearAccessoryView() {
        accessoryViewGroup.visibility = View.GONE
    }

    @Deprecated("Use setAccessoryView/clearAccessoryView to clear the accessory view", replaceWith = ReplaceWith("clearAccessoryView"))
    fun clearAccessoryViewLegacy() {
        clearAccessoryView()
    }

    @Deprecated("Use setAccessoryView to set a view", replaceWith = ReplaceWith("setAccessoryView"))
    fun setBadge(text: String, tone: Badge.BadgeTone) {
        // The modern theme inflates the badge layout with no parent and casts its root to Badge;
        // other themes construct a Badge directly.
        val badge = if (BraidThemeResolver.resolve(context).isModernTheme) {
            LayoutInflater.from(context).inflate(R.layout.layout_badge, null, false)  as Badge
        } else {
            Badge(context)
        }

        badge.tone = tone
        badge.text = text
        setAccessoryView(badge)
    }

    /**
     * The right margin is spacing_none for Full and spacing_small otherwise. Example: MatchContent
     * at indent level 1 gets left margin spacing_large and right margin spacing_small, while Full
     * gets a left margin of 0. None only hides the divider, and nothing happens at all when
     * dividerView is null.
     */
    fun setDivider(divider: ListItemDivider) {
        val margin: Int = if (divider == ListItemDivider.Full) {
            context.dimensionAttr(R.attr.Braid_spacing_none)
        } else {
            context.dimensionAttr(R.attr.Braid_spacing_small)
        }

        this.dividerView?.let {
            when (divider) {
                ListItemDivider.None -> it.visibility = View.GONE
                else -> {
                    it.visibility = View.VISIBLE
                    // The divider's parent must give it margin layout params, or this cast throws.
                    val layoutParams: ViewGroup.MarginLayoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
                    val leftMargin = if (divider == ListItemDivider.Full) 0
                    else getIndentSpacing(indentLevel)
                    layoutParams.setMargins(leftMargin, 0, margin, 0)
                    // Assigning layoutParams again makes the view request a new layout with the
                    // changed margins.
                    it.layoutParams = layoutParams
                }
            }
         }
    }

    /**
     * Makes the icon visible again after hideIcon or initAttributes may have hidden it.
     */
    fun setIcon(icon: BraidIcon2) {
        iconView.visibility = View.VISIBLE
        iconView.setIcon(icon)

        if (shouldTintIcon()) {
            setIconColor(iconView)
        }
    }

    /**
     * Left padding follows the indent level, right padding is always spacing_small, and the
     * existing top and bottom padding are kept.
     */
    fun setIndentLevel(indentLevel: Int) {
        this.indentLevel = indentLevel

        this.containerView.setPadding(
            getIndentSpacing(indentLevel),
            this.containerView.paddingTop,
            context.dimensionAttr(R.attr.Braid_spacing_small),
            this.containerView.paddingBottom
        )

        // Applied again so the divider's left margin follows the new indent.
        setDivider(ListItemDivider.entries[dividerType])
    }

    fun setIsReadOnly(isReadOnly: Boolean) {
        this.isReadOnly = isReadOnly

        applyTitleColor(titleView, isReadOnly)
        if (shouldTintIcon()) {
            setIconColor(iconView)
        }

        // A read-only item is also set disabled as a whole view.
        setEnabled(!isReadOnly)
    }

    fun setPlaceholderPosition(placeholderPosition: PlaceholderPosition) {
        this.placeholderPosition = placeholderPosition
    }

    /**
     * Placeholder text replaces a null or blank subtitle only when the placeholder position is
     * Subtitle; a null placeholder argument falls back to the stored placeholder. Example: with
     * position Subtitle, subtitle "" and placeholder "None", the view shows "None". The view is
     * hidden whenever the resulting text is blank.
     */
    fun setSubtitle(subtitle: String?, placeholder: String? = null) {
        if (this.placeholderPosition == PlaceholderPosition.Subtitle && subtitle.isNullOrBlank()) {
            this.subtitleView.text = placeholder ?: this.placeholder
        } else {
            this.subtitleView.text = subtitle
        }
        this.subtitleView.visibility = if (this.subtitleView.text.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    /**
     * End ellipsizing is turned on only for a finite limit, and it is not turned off if the limit
     * later goes back to Int.MAX_VALUE.
     */
    fun setSubtitleMaxLines(maxLines: Int) {
        this.subtitleView.maxLines = maxLines

        if (maxLines != Int.MAX_VALUE) {
            this.subtitleView.ellipsize = TextUtils.TruncateAt.END
        }
    }

    /**
     * Works like setSubtitle but for position Title. The title view is never hidden, and
     * placeholder text is always drawn in the disabled color.
     */
    fun setTitle(title: String?, placeholder: String? = null) {
        if (placeholderPosition == PlaceholderPosition.Title && title.isNullOrBlank()) {
            titleView.text = placeholder ?: this.placeholder
            titleView.setTextColor(ColorStateHelper.create(BraidColorTokens.textDisabled, this))
        } else {
            titleView.text = title
            applyTitleColor(titleView, isReadOnly)
        }
    }

    /**
     * Follows the same rules as setSubtitleMaxLines, applied to the title.
     */
    fun setTitleMaxLines(maxLines: Int) {
        this.titleView.maxLines = maxLines

        if (maxLines != Int.MAX_VALUE) {
            this.titleView.ellipsize = TextUtils.TruncateAt.END
        }
    }

    /**
     * Does nothing if the resource resolves to no drawable.
     */
    fun setAccessoryView(@DrawableRes drawableRes: Int) {
        context.drawable(drawableRes)?.let { setAccessoryView(it) }
    }

    /**
     * Any earlier accessory, a badge included, is removed first, so after this call the group
     * holds only this image.
     */
    fun setAccessoryView(drawable: Drawable) {
        this.accessoryViewGroup.removeAllViews()
        this.accessoryViewGroup.addView(ImageView(this.context).also {
            it.setImageDrawable(drawable)
        })
        this.accessoryViewGroup.visibility = View.VISIBLE
    }

    /**
     * Replaces the accessory in the same way as the drawable overload, using the caller's view.
     */
    fun setAccessoryView(view: View) {
        this.accessoryViewGroup.removeAllViews()
        this.accessoryViewGroup.addView(view)
        this.accessoryViewGroup.visibility = View.VISIBLE
    }

    // Only this view's own state is saved and restored, not that of its children.
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    /**
     * Restore mirrors save. Child views never write their state into the shared container, so
     * matching child ids across several list items cannot overwrite each other's saved state.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }
}
