package platform

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * The app's move to the foreground (its first started activity) and to the background (its last
 * stopped one), followed through the application's activity callbacks from this object's creation.
 */
class LifecycleCallbacks(application: Application) {

    private val started = AtomicInteger()
    private val foregroundListeners = CopyOnWriteArrayList<() -> Unit>()
    private val backgroundListeners = CopyOnWriteArrayList<() -> Unit>()

    init {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                if (started.getAndIncrement() == 0) foregroundListeners.forEach { it() }
            }

            override fun onActivityStopped(activity: Activity) {
                if (started.decrementAndGet() == 0) backgroundListeners.forEach { it() }
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
    }

    /**
     * [onCreate] runs at once; [onForeground] each time the app comes to the foreground, and at once
     * when it is there already; [onBackground] each time it goes to the background.
     */
    fun register(onCreate: () -> Unit, onForeground: () -> Unit, onBackground: () -> Unit) {
        onCreate()
        foregroundListeners.add(onForeground)
        backgroundListeners.add(onBackground)
        if (started.get() > 0) onForeground()
    }
}
