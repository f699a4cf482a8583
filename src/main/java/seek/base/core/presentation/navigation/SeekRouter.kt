package seek.base.core.presentation.navigation

import android.app.Activity
import android.os.Bundle

/**
 * Navigation from an MVP presenter, made for the activity that hosts its view.
 */
interface SeekRouter {
    /** Starts [activityClass] with [extras]. */
    fun startActivity(activityClass: Class<out Activity>, extras: Bundle)
}
