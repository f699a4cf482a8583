/*
 * A dialog body view that inflates one of two layouts, depending on whether the modern theme is
 * active. It then fills the title, description and two buttons from its BraidDialog attributes.
 * Each text setter hides its view when the text is null or blank and shows it otherwise, so any
 * attribute left out leaves its part hidden. Views are looked up by id on every call, so the
 * setters only work once init has inflated the layout.
 */
package seek.braid.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import seek.braid.theme.BraidThemeResolver
import seek.braid.theme.isModernTheme
import seek.braid.extensions.drawable
import seek.braid.R

class BraidDialog @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): ConstraintLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(if (BraidThemeResolver.resolve(context).isModernTheme)
            R.layout.component_dialog_layout_seek_jobs else R.layout.component_dialog_layout, this)
        background = context.drawable(R.drawable.dialog_background)

        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.BraidDialog,
            0, 0)

        // Recycling in finally releases the typed array even if one of the setters throws.
        try {
            // assign values given in the layout
            val title = a.getString(R.styleable.BraidDialog_braidDialogTitle)
            val description = a.getString(R.styleable.BraidDialog_braidDialogDescription)
            val positiveButtonText = a.getString(R.styleable.BraidDialog_braidDialogPositiveButtonText)
            val negativeButtonText = a.getString(R.styleable.BraidDialog_braidDialogNegativeButtonText)

            setTitle(title)
            setDescription(description)
            setPositiveButton(positiveButtonText)
            setNegativeButton(negativeButtonText)
        } finally {
            a.recycle()
        }
    }

    /**
     * Blank text is still assigned to the view, but the view is hidden; for example, "  " leaves
     * the description gone.
     */
    fun setDescription(description: String?) {
        val descriptionView = findViewById<TextView>(R.id.private_braid_dialog_description)!!
        descriptionView.text = description
        descriptionView.visibility = if (description.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    fun setNegativeButton(buttonText: String?) {
        val button = findViewById<Button>(R.id.private_braid_dialog_negative_action)!!
        button.text = buttonText
        button.visibility = if (buttonText.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    /**
     * Only attaches the listener. The button stays hidden until setNegativeButton gives it
     * non-blank text.
     */
    fun setNegativeButtonListener(listener: OnClickListener?) {
        val button = findViewById<Button>(R.id.private_braid_dialog_negative_action)!!
        button.setOnClickListener(listener)
    }

    fun setPositiveButton(buttonText: String?) {
        val button = findViewById<Button>(R.id.private_braid_dialog_positive_action)!!
        button.text = buttonText
        button.visibility = if (buttonText.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    /**
     * Likewise, only setPositiveButton controls whether the positive button is visible.
     */
    fun setPositiveButtonListener(listener: OnClickListener?) {
        val button = findViewById<Button>(R.id.private_braid_dialog_positive_action)!!
        button.setOnClickListener(listener)
    }

    fun setTitle(title: String?) {
        val titleView = findViewById<TextView>(R.id.private_braid_dialog_title)!!
        titleView.text = title
        titleView.visibility = if (title.isNullOrBlank()) View.GONE else View.VISIBLE
    }
}
