/*
 * Builds the GenericEvent for one tracked event by combining the event's name and data with the
 * session state, platform info and the device and client ids read from the DI container. The ids
 * are resolved when the object is created. The serializer and state are read only when
 * buildPayload runs, so a payload reflects the session as it stands at that call.
 */
package au.com.branonex.hubble

import app.version.AppVersion
import au.com.branonex.eventcatalogue.events.EventPayload
import au.com.branonex.eventcatalogue.events.GenericEvent
import au.com.branonex.eventcatalogue.events.Stage
import au.com.branonex.hubble.state.SessionContext
import di.DIComponent
import json.JsonMapConverter
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.JsonObject
import org.kodein.di.direct
import org.kodein.di.instance
import java.time.Instant
import platform.DeviceIdProvider
import platform.ServiceIdProvider
import serialization.JsonSerializer

internal class HubbleEventPayload(
    private val event: EventPayload<*>,
    private val eventStage: Stage?,
    private val trackingCorrelationID: String?
) : DIComponent {
    /**
     * Resolved from DI at construction, once per HubbleEventPayload, so each tracked event looks
     * them up again.
     */
    private val clientId: String = di.direct.instance<ServiceIdProvider>().id
    private val deviceId = di.direct.instance<DeviceIdProvider>().id

    fun buildPayload(contextProvider: SessionContext): GenericEvent {
        val serializer = di.direct.instance<JsonSerializer>()
        return contextProvider.state.run {

            // A release build yields null rather than false for isDevelopment.
            val isDev = if (contextProvider.platform.isDevelopmentBuild) true else null

            // Events with their own serializer are encoded with it, others are converted from a plain map
            val data: JsonObject? = if (event.dataSerializer != null) {
                // If the serializer's output is not a JSON object, the safe cast makes data null;
                // likewise a data value that is not a map reaches the map converter as null.
                event.dataSerializer?.let {
                    @Suppress("UNCHECKED_CAST")
                    serializer.encode(
                        it as SerializationStrategy<Any?>,
                        event.data
                    ) as? JsonObject
                }
            } else {
                JsonMapConverter.toJsonObject(event.data as? Map<*, *>)
            }

            // associateBy keeps the last experiment per key, so two experiments with neither id
            // nor name leave only the second under "unknown".
            val experimentsMap = experiments?.associateBy { experiment ->
                experiment.id ?: experiment.name ?: "unknown"
            }

            // Sent time is set again when the batch goes out.
            val eventTime = Instant.now().toString()

            // deviceId fills both deviceId and id, and one timestamp fills both eventTime and
            // sentTime.
            GenericEvent(
                appInstanceID = appInstanceId,
                appInstanceSequenceNumber = appInstanceSequenceNumber,
                brand = brand,
                campaign = campaign,
                channel = contextProvider.platform.channel,
                context = contextProvider.createEventInfo(),
                country = brandCountry,
                currentPage = currentPage,
                data = data,
                dataSchema = null,
                deviceId = deviceId,
                experience = experience,
                experiments = experimentsMap,
                clientId = clientId,
                integrations = pageContext,
                isDevelopment = isDev,
                library = contextProvider.platform.libraryInfo,
                sessionId = sessionId,
                name = event.eventName,
                network = contextProvider.platform.networkInfo,
                policy = policy,
                environment = environment,
                id = deviceId,
                stage = eventStage,
                tags = tags,
                trackingCorrelationID = trackingCorrelationID,
                version = AppVersion.version,
                visitorID = visitorId,
                eventTime = eventTime,
                sentTime = eventTime
            )
        }
    }
}
