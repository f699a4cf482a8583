package app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.modules.CoreModules
import app.modules2.ModuleRegistry
import seek.base.common.domain.di.CoroutineScopes
import seek.base.common.utils.ErrorLogger
import seek.base.common.utils.ErrorReporter
import seek.base.configuration.presentation.ActivityResumeInterceptor
import seek.base.core.presentation.ui.SeekActivity
import seek.base.di.data.lifecycle.AppLifecycleHelperImpl
import seek.base.di.domain.getDomainModule

/**
 * Starts Koin with the error reporter, the shared domain module (which neither list names; loaded first,
 * so a part's own definition of one of its use cases stands over it) and the app's two module lists,
 * CoreModules' (data) and ModuleRegistry's (presentation). Every resumed activity passes the resume gate (upgrade, blocking message, age).
 * The app lifecycle helper subscribes the tracking clients at the start, and runs its syncs (taxonomies,
 * experiments, notification token, saved and applied jobs) in the application's scope each time the app
 * comes to the foreground (its first started activity), stopping them when it leaves (its last stopped one).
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
    val appLifecycleHelper = AppLifecycleHelperImpl()
    val applicationScope = get<CoroutineScope>(named(CoroutineScopes.SeekApplicationCoroutineScope))
    // cancel() subscribes the tracking clients to the TrackingTool and initializes the metrics.
    appLifecycleHelper.cancel()
    registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
      private var startedActivities = 0

      override fun onActivityResumed(activity: Activity) {
        get<ActivityResumeInterceptor>().onActivityResume(activity as? SeekActivity)
      }

      override fun onActivityStarted(activity: Activity) {
        if (startedActivities++ == 0) appLifecycleHelper.attach(applicationScope)
      }

      override fun onActivityStopped(activity: Activity) {
        if (--startedActivities == 0) appLifecycleHelper.detach(applicationScope)
      }

      override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
      override fun onActivityPaused(activity: Activity) = Unit
      override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
      override fun onActivityDestroyed(activity: Activity) = Unit
    })
  }

  private fun appModules(errorReporter: ErrorReporter): List<Module> =
    listOf(module { single<ErrorReporter> { errorReporter } }, getDomainModule()) +
      CoreModules().modules + ModuleRegistry().listModules()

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
