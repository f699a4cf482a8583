/*
 * Records analytics events: each tracked event is logged, turned into a payload from the current
 * session state and handed to the event sender. Events whose resolved configuration is High
 * priority also start an immediate flush on the given coroutine scope. The setter methods only
 * write into that shared session state, so they shape every payload built after them. At
 * construction the class registers lifecycle callbacks that start and stop the batch scheduler,
 * and it keeps no other reference to that scheduler.
 */
package au.com.branonex.hubble

import au.com.branonex.eventcatalogue.EventConfiguration
import au.com.branonex.eventcatalogue.events.Campaign
import au.com.branonex.eventcatalogue.events.Country
import au.com.branonex.eventcatalogue.events.EventPayload
import au.com.branonex.eventcatalogue.events.Experiment
import au.com.branonex.eventcatalogue.events.Stage
import au.com.branonex.hubble.io.EventSender
import au.com.branonex.hubble.io.Lifecycle2
import au.com.branonex.hubble.state.EventConfigResolver
import au.com.branonex.hubble.state.SessionContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import platform.LifecycleCallbacks
import platform.Log

class HubbleAnalytics internal constructor(
    batchScheduler: Lifecycle2,
    lifecycleCallbacks: LifecycleCallbacks,
    private val contextProvider: SessionContext,
    private val solClient: EventSender,
    private val eventConfigurationProvider: EventConfigResolver,
    private val coroutineScope: CoroutineScope
) {

    private fun nothing() {}

    init {
        // Callback order matters: the first callback does nothing, the second starts the batch
        // scheduler and the third stops it.
        lifecycleCallbacks.register(
            ::nothing,
            { batchScheduler.start() },
            { batchScheduler.stop() }
        )
    }

    fun trackEvent(event: EventPayload<*>, migrationStage: Stage?, trackingCorrelationID: String?) {

        Log.logger.log("Hubble Event: ${event.eventName} ${event.data}")

        val hubbleEventPayload = HubbleEventPayload(event, migrationStage, trackingCorrelationID)
        val payload = hubbleEventPayload.buildPayload(contextProvider)

        // Every event goes to the sender whatever its priority; priority only decides whether a
        // flush is also started.
        solClient.send(payload)

        // High priority events are flushed right away instead of waiting for the next batch
        if (eventConfigurationProvider.resolve(event).priority == EventConfiguration.EventPriority.High) {
            // The flush runs asynchronously, so trackEvent returns before it finishes; any
            // Throwable is caught and logged, so a failed flush is never thrown out of the
            // coroutine or back to the caller.
            coroutineScope.launch {
                try {
                    solClient.flush()
                } catch (t: Throwable) {
                    Log.logger.log("Error sending High Priority batch of events ${t.message}")
                }
            }
        }
    }

    fun setExperiments(experiments: List<Experiment>) {
        contextProvider.state.setExperiments(experiments)
    }

    fun setBrandCountry(brandCountry: Country) {
        contextProvider.state.brandCountry = brandCountry
    }

    fun setCampaign(campaign: Campaign?) {
        contextProvider.state.setCampaign(campaign)
    }

    fun setVisitorId(newId: String) {
        contextProvider.state.setVisitorId(newId)
    }

    fun setUserId(newId: String?) {
        contextProvider.state.setUserId(newId)
    }

    fun setTestTags(testTags: TestTags? = null, additionalTags: Map<String, String> = emptyMap()) {
        contextProvider.state.setTestTags(testTags, additionalTags)
    }

    fun trackPageView(pageName: String, migrationStage: Stage? = null, trackingCorrelationID: String? = null) {
        // The screen name is written to session state before the page view event is built, so the
        // payload is built after the update.
        setScreenName(pageName)
        trackEvent(EventPayload.PageViewEvent(null), migrationStage = migrationStage, trackingCorrelationID)
    }

    fun trackEventOnPage(
        event: EventPayload<*>,
        currentPageName: String,
        migrationStage: Stage?,
        trackingCorrelationID: String?
    ) {
        setScreenName(currentPageName)
        trackEvent(event, migrationStage, trackingCorrelationID)
    }

    fun setAccessToken(accessToken: String?) {
        contextProvider.state.setAccessToken(accessToken)
    }

    fun setProfileIds(adobeId: String?, profileGuid: String?) {
        contextProvider.state.setIdentity(adobeId, profileGuid)
    }

    private fun setScreenName(pageName: String) {
        contextProvider.state.setScreenName(pageName)
    }

    companion object
}
