/*
 * Label resolver that returns the tone warning string resource from the given context.
 */
package app.notifications.tone

import android.content.Context
import seek.braid.R

object ToneWarningLabel : LabelResolver {

    override fun resolveLabel(context: Context): String {
        return context.getString(R.string.braid_component_tone_warning)
    }
}
