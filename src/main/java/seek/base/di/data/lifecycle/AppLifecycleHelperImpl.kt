/*
 * Ties app-wide background work to a coroutine scope's lifecycle. attach starts one-shot refreshes
 * and a Hubble token sync, runs a notification check for the stored session, and launches two
 * long-running auth-state collections unless they are already running. detach cancels only those
 * two stored jobs, so the other launches keep running in the scope. cancel registers the tracking
 * subscribers and initializes metrics. The nested collectors reach back through their impl
 * reference to resolve dependencies and to read and write the shared signedIn flag.
 */
package seek.base.di.data.lifecycle

import android.content.Context
import app.channel.ChannelSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import logging.CrashReporter
import app.metrics.MetricsInitializer
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import seek.base.apply.domain.model.ApplicationChange
import seek.base.apply.domain.usecase.GetApplicationsChanged
import seek.base.apply.domain.usecase.appliedjobs.RefreshAppliedJobs
import seek.base.apply.domain.usecase.appliedjobs.UpdateAppliedJobIdsFromApplicationChange
import seek.base.auth.domain.model.AuthenticationState
import seek.base.auth.domain.model.SignedInState
import seek.base.auth.domain.model.SignedOutState
import seek.base.auth.domain.model.UserSession
import seek.base.auth.domain.usecases.DeleteNotificationToken
import seek.base.auth.domain.usecases.GetAuthState
import seek.base.auth.domain.usecases.GetUserSessionNoAuth
import seek.base.common.coroutines.launchSafely
import seek.base.common.utils.ErrorLogger
import seek.base.common.utils.EventSubscriber
import seek.base.common.utils.ScopeLifecycle
import seek.base.common.utils.TrackingTool
import seek.base.configuration.domain.usecase.UpdateExperiments
import seek.base.jobs.domain.usecase.save.RefreshSavedJobsUseCase
import seek.base.metrics.data.tracking.clients.BranchSdkClient
import seek.base.metrics.data.tracking.clients.CustomEventClient
import seek.base.metrics.data.tracking.clients.EventCaptureClient
import seek.base.metrics.data.tracking.clients.HubbleSegmentSdkClient
import seek.base.metrics.data.tracking.clients.HubbleTrackingClient
import seek.base.metrics.data.tracking.clients.InAppSurveyClient
import seek.base.notificationpref.data.client.NotificationPromptClient
import seek.base.search.domain.usecase.RefreshSearchTaxonomies
import app.startup.Initializer

class AppLifecycleHelperImpl : ScopeLifecycle, KoinComponent {

  /**
   * Holds the auth-state collection that feeds applied-job id updates; attach relaunches it only
   * when it is null, completed or cancelled, so repeated attach calls never run two copies at
   * once.
   */
  private var coldStartJob: Job? = null
  private var activityJob: Job? = null

  // Set once saved and applied jobs were refreshed for the current sign-in
  private var signedIn = false

  /**
   * Each SignedInState from the auth flow starts a nested collection of application changes inside
   * the collector.
   */
  private fun CoroutineScope.launchSubscribeToApplicationChange() {
    coldStartJob = launchSafely {
      try {
        val authState: GetAuthState = get()
        authState()
          .collect(SubscriptionAuthCollector(this@AppLifecycleHelperImpl))
      } catch (throwable: Throwable) {
        ErrorLogger.logNonFatal(throwable, "Unable to perform cold start task for applied job ids")
      }
    }
  }

  private fun CoroutineScope.launchRefreshMyActivityData() {
    activityJob = launchSafely {
      try {
        val getAuthState: GetAuthState = get()
        getAuthState()
          .collect(MyActivityCollector(this@AppLifecycleHelperImpl))
      } catch (throwable: Throwable) {
        ErrorLogger.logNonFatal(throwable, "Unable to perform cold start task for refresh my activity data")
      }
    }
  }

  /**
   * The subscriber comes from a lambda so that the Koin lookup runs inside the try; if the lookup
   * or addSubscriber throws an Exception, only that client is skipped and the rest still register.
   */
  private fun registerTrackingClient(
    tracking: TrackingTool,
    subscriberProvider: () -> EventSubscriber,
  ) {
    try {
      tracking.addSubscriber(subscriberProvider())
    } catch (throwable: Exception) {
      CrashReporter.log("Tracking client registration skipped: ${throwable.message}")
    }
  }

  override fun attach(coroutineScope: CoroutineScope) {
    // runCatching drops any failure silently, and the job is not stored, so detach cannot cancel
    // this refresh.
    coroutineScope.launchSafely {
      runCatching {
        val refreshSearchTaxonomies: RefreshSearchTaxonomies = get()
        refreshSearchTaxonomies()
      }
    }
    coroutineScope.launchSafely {
      runCatching {
        val updateExperiments: UpdateExperiments = get()

        updateExperiments()
      }
    }

    try {
      val hubbleTrackingClient: HubbleTrackingClient = get()
      hubbleTrackingClient.startTokenSync()
    } catch (throwable: Throwable) {
      ErrorLogger.logNonFatal(throwable, "Unable to start hubble token sync")
    }

    coroutineScope.launchSafely {
      try {
        val getUserSessionNoAuth: GetUserSessionNoAuth = get()
        val channelSource: ChannelSource = get()
        val initializer: Initializer = get()
        val deleteNotificationToken: DeleteNotificationToken = get()

        // first() takes only the current session value and then stops collecting, so this check
        // runs once per attach.
        val session: UserSession = getUserSessionNoAuth().first()

        // A null or empty job seeker id ends the task. Otherwise, an enabled channel source
        // initializes notifications and a disabled one deletes the notification token.
        if (session.userAuthentication.jobSeekerId.isNullOrEmpty()) {
          return@launchSafely
        } else if (channelSource.isEnabled()) {
          initializer.initialize()
        } else {
          deleteNotificationToken()
        }
      } catch (throwable: Throwable) {
        ErrorLogger.logNonFatal(throwable, "Unable to perform warm start task for notifications")
      }
    }

    // The when has no else branch, so an active job is left running untouched.
    coldStartJob.let {
      when {
        it == null -> coroutineScope.launchSubscribeToApplicationChange()
        it.isCompleted || it.isCancelled -> coroutineScope.launchSubscribeToApplicationChange()
      }
    }

    activityJob.let {
      when {
        it == null -> coroutineScope.launchRefreshMyActivityData()
        it.isCompleted || it.isCancelled -> coroutineScope.launchRefreshMyActivityData()
      }
    }
  }

  override fun detach(coroutineScope: CoroutineScope) {
    coldStartJob?.run {
      if (isActive) {
        cancel()
      }
    }

    activityJob?.run {
      if (isActive) {
        cancel()
      }
    }
  }

  /**
   * Seven tracking clients are registered in this order before metrics are initialized with the
   * Context resolved from Koin.
   */
  override fun cancel() {
    val tracking: TrackingTool = get()

    registerTrackingClient(tracking) { get<CustomEventClient>() }
    registerTrackingClient(tracking) { get<EventCaptureClient>() }
    registerTrackingClient(tracking) { get<HubbleSegmentSdkClient>() }
    registerTrackingClient(tracking) { get<HubbleTrackingClient>() }
    registerTrackingClient(tracking) { get<BranchSdkClient>() }
    registerTrackingClient(tracking) { get<InAppSurveyClient>() }
    registerTrackingClient(tracking) { get<NotificationPromptClient>() }

    val metricsInitializer: MetricsInitializer = get()
    metricsInitializer.initialize(get<Context>())
  }

  /**
   * Any state other than SignedInState is ignored here, so signing out does not end a nested
   * application-change collection that has already started.
   */
  private class SubscriptionAuthCollector(private val impl: AppLifecycleHelperImpl) :
    FlowCollector<AuthenticationState> {
    override suspend fun emit(value: AuthenticationState) {
      if (value is SignedInState) {
        val getApplicationChange: GetApplicationsChanged = impl.get()

        getApplicationChange().collect(ApplicationChangeCollector(impl))
      }
    }
  }

  private class ApplicationChangeCollector(private val impl: AppLifecycleHelperImpl) :
    FlowCollector<ApplicationChange> {
    override suspend fun emit(value: ApplicationChange) {
      // The use case is resolved again from Koin for every emitted change.
      val updateAppliedJobIds: UpdateAppliedJobIdsFromApplicationChange = impl.get()
      updateAppliedJobIds(value)
    }
  }

  private class MyActivityCollector(private val impl: AppLifecycleHelperImpl) :
    FlowCollector<AuthenticationState> {
    override suspend fun emit(value: AuthenticationState) {
      if (value is SignedInState) {
        // signedIn limits the saved and applied job refresh to once per sign-in. For example, the
        // sequence SignedIn, SignedIn, SignedOut, SignedIn runs the refresh twice. The flag is set
        // only after both refreshes return. If either refresh throws, the flag stays false and the
        // collection ends through the catch in launchRefreshMyActivityData. States that are
        // neither signed in nor signed out leave the flag unchanged.
        if (!impl.signedIn) {
          impl.run {
            val refreshSavedJobs: RefreshSavedJobsUseCase = get()

            refreshSavedJobs()
            val refreshAppliedJobs: RefreshAppliedJobs = get()
            refreshAppliedJobs()

            signedIn = true
          }
        }
      } else if (value is SignedOutState) {
        impl.signedIn = false
      }
    }
  }
}
