/*
 * Declares one Context-based operation for opening app settings, returning nothing.
 */
package app.navigation

import android.content.Context

interface ContextNavigator {
    fun openAppSettings(context: Context)
}
