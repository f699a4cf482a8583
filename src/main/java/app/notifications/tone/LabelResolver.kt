package app.notifications.tone

import android.content.Context

/**
 * Interface to represent a label resolver
 */
interface LabelResolver{

    /**
     * Method to invoke to resolve a label
     */
    fun resolveLabel(context: Context): String
}
