package app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import app.modules.CoreModules
import app.modules2.ModuleRegistry
import seek.base.common.utils.ErrorLogger
import seek.base.common.utils.ErrorReporter
import seek.base.common.utils.TrackingTool
import seek.base.metrics.data.tracking.clients.HubbleSegmentSdkClient
import seek.base.metrics.data.tracking.clients.HubbleTrackingClient
import seek.base.configuration.presentation.ActivityResumeInterceptor
import seek.base.core.presentation.ui.SeekActivity

/**
 * Starts Koin with the error reporter and the app's two module lists, CoreModules' (data) and
 * ModuleRegistry's (presentation). Every resumed activity passes the resume gate (upgrade, blocking message, age).
 */
open class SeekApplication : Application() {

  override fun onCreate() {
    super.onCreate()
    val errorReporter = LogErrorReporter()
    ErrorLogger.setErrorTool(errorReporter)
    startKoin {
      androidContext(this@SeekApplication)
      modules(appModules(errorReporter))
    }
    subscribeAnalyticsClients()
    registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
      override fun onActivityResumed(activity: Activity) {
        get<ActivityResumeInterceptor>().onActivityResume(activity as? SeekActivity)
      }

      override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
      override fun onActivityStarted(activity: Activity) = Unit
      override fun onActivityPaused(activity: Activity) = Unit
      override fun onActivityStopped(activity: Activity) = Unit
      override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
      override fun onActivityDestroyed(activity: Activity) = Unit
    })
  }

  private fun appModules(errorReporter: ErrorReporter): List<Module> =
    listOf(module { single<ErrorReporter> { errorReporter } }) + CoreModules().modules + ModuleRegistry().listModules()

  /**
   * The analytics sender's clients follow the tracked events, and the sender the signed-in user's
   * token (until the start runs AppLifecycleHelperImpl, which subscribes them with the others).
   */
  private fun subscribeAnalyticsClients() {
    val tracking = get<TrackingTool>()
    tracking.addSubscriber(get<HubbleTrackingClient>())
    tracking.addSubscriber(get<HubbleSegmentSdkClient>())
    get<HubbleTrackingClient>().startTokenSync()
  }

  /** Stand-in for the crash reporting service: errors go to the log. */
  private class LogErrorReporter : ErrorReporter {
    override fun reportException(throwable: Throwable, detailedMessage: String) {
      Log.w(TAG, detailedMessage, throwable)
    }

    override fun reportFatal(throwable: Throwable, detailedMessage: String) {
      Log.e(TAG, detailedMessage, throwable)
    }

    override fun logEvent(eventName: String) {
      Log.i(TAG, eventName)
    }

    override fun logMessage(message: String, detailedMessage: String) {
      Log.i(TAG, "$message $detailedMessage")
    }

    override fun setTag(value: String) {
      Log.i(TAG, "tag $value")
    }
  }

  private companion object {
    const val TAG = "SeekApplication"
  }
}
