package platform

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * The app's move to the foreground (its first started activity) and to the background (its last
 * stopped one), followed through the application's activity callbacks.
 */
class LifecycleCallbacks(private val application: Application) {

    /**
     * [onCreate] runs at once; [onForeground] each time the app comes to the foreground and
     * [onBackground] each time it goes to the background, counted from the activities started after
     * this call (so it is called as the app starts).
     */
    fun register(onCreate: () -> Unit, onForeground: () -> Unit, onBackground: () -> Unit) {
        onCreate()
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            private var started = 0

            override fun onActivityStarted(activity: Activity) {
                if (started++ == 0) onForeground()
            }

            override fun onActivityStopped(activity: Activity) {
                if (--started == 0) onBackground()
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
    }
}
