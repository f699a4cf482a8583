package seek.base.metrics.data.tracking.clients

import au.com.branonex.hubble.HubbleAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import seek.base.auth.data.auth0.SeekAuth0Api
import seek.base.auth.domain.model.SignedInState
import seek.base.auth.domain.usecases.GetAuthState
import seek.base.common.tracking.Event
import seek.base.common.tracking.HubbleEvent
import seek.base.common.tracking.Screen
import seek.base.common.utils.ErrorLogger
import seek.base.common.utils.TrackingClient

/**
 * Hands each tracked [HubbleEvent]'s catalogue payload to the analytics sender, on the event's
 * own page when it names one; other events are not its own.
 */
class HubbleTrackingClient(
    hubbleAnalytics: Lazy<HubbleAnalytics>,
    private val getAuthState: GetAuthState,
    private val seekAuth0Api: SeekAuth0Api,
    private val coroutineScope: CoroutineScope,
) : TrackingClient {

    /** Made with the first event it sends, not as the app starts (it reads the app config). */
    private val hubbleAnalytics by hubbleAnalytics

    override fun subscribe(eventsStream: Flow<Event>, screensStream: Flow<Screen>) {
        coroutineScope.launch {
            eventsStream.collect { event ->
                if (event is HubbleEvent) track(event)
            }
        }
    }

    private fun track(event: HubbleEvent) {
        try {
            val page = event.hubbleCurrentPageName
            if (page != null) {
                hubbleAnalytics.trackEventOnPage(event.hubbleEvent, page, event.hubbleMigrationStage, null)
            } else {
                hubbleAnalytics.trackEvent(event.hubbleEvent, event.hubbleMigrationStage, null)
            }
        } catch (throwable: Exception) {
            ErrorLogger.logNonFatal(throwable, "Unable to track hubble event ${event.eventName}")
        }
    }

    /**
     * Gives the sender the access token of the signed-in user, and none once signed out (the sender
     * starts with none).
     */
    fun startTokenSync() {
        coroutineScope.launch {
            var tokenGiven = false
            getAuthState().collect { state ->
                val token = if (state is SignedInState) {
                    runCatching { seekAuth0Api.credentialsStore.awaitCredentials().accessToken }.getOrNull()
                } else {
                    null
                }
                if (token != null || tokenGiven) hubbleAnalytics.setAccessToken(token)
                tokenGiven = token != null
            }
        }
    }
}
