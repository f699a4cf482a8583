package seek.base.core.presentation.navigation

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * The activity in front, for the routers of the XML screens' view models, which outlive their
 * activity and so are not given one. Follows the app's activities once [follow] is called (at the
 * start).
 */
object CurrentActivity {

    private var current: WeakReference<Activity>? = null

    val activity: Activity?
        get() = current?.get()

    fun follow(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = set(activity)
            override fun onActivityStarted(activity: Activity) = set(activity)
            override fun onActivityResumed(activity: Activity) = set(activity)
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) {
                if (current?.get() === activity) current = null
            }
        })
    }

    private fun set(activity: Activity) {
        current = WeakReference(activity)
    }
}
