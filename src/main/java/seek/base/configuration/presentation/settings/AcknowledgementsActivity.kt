/*
 * Shows the acknowledgements text in a plain, padded TextView under the acknowledgements title.
 * The activity takes no arguments, so both of its extras builders return null.
 */
package seek.base.configuration.presentation.settings

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import seek.base.configuration.presentation.R

/**
 * The open source software the app is built with.
 */
class AcknowledgementsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.settings_acknowledgements)
        setContentView(TextView(this).apply {
            // 16dp in pixels: 16 × density, truncated by toInt. For example, a density of 2.625
            // gives 42 px.
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            setText(R.string.settings_acknowledgements_text)
        })
    }

    companion object {
        /** It takes no arguments. */
        fun buildArguments(context: Context): Bundle? = null

        fun createExtras(context: Context): Bundle? = buildArguments(context)
    }
}
