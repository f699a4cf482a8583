/*
 * Declares one navigation operation that starts from a given Activity and returns nothing.
 */
package app.navigation

import android.app.Activity

interface ActivityNavigator {
    fun navigateFromActivity(activity: Activity)
}
