package app.navigation

import android.content.Context
import android.content.Intent

/**
 * Factory for creating Android platform Intent objects.
 */
interface IntentFactory {
    /**
     * Always returns a non-null Intent for the given context.
     */
    fun getLaunchIntent(context: Context): Intent
}
