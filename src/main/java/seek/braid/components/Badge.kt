/*
 * A text view whose text colour follows its tone: setting tone resolves the matching theme colour
 * attribute and applies it.
 */
package seek.braid.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import seek.braid.extensions.colorAttr
import seek.braid.R

/**
 * A short label in a tone's colour, such as a list item's accessory.
 */
class Badge @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    enum class BadgeTone { Info, Promote, Positive, Caution, Critical, Neutral }

    /**
     * Each tone maps to one text colour attribute of the current theme; the field is stored before
     * the colour is applied.
     */
    var tone: BadgeTone = BadgeTone.Neutral
        set(value) {
            field = value
            setTextColor(
                context.colorAttr(
                    when (value) {
                        BadgeTone.Info -> R.attr.Braid_color_text_info
                        BadgeTone.Promote -> R.attr.Braid_color_text_promote
                        BadgeTone.Positive -> R.attr.Braid_color_text_positive
                        BadgeTone.Caution -> R.attr.Braid_color_text_caution
                        BadgeTone.Critical -> R.attr.Braid_color_text_critical
                        BadgeTone.Neutral -> R.attr.Braid_color_text_neutral
                    }
                )
            )
        }

    init {
        // This self-assignment runs the setter once at construction, so the default Neutral colour
        // is applied even if tone is never set.
        tone = tone
    }
}
