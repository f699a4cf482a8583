/*
 * Reads an event's JSON configuration from EventCatalogueSource and turns it into an
 * EventConfiguration holding a priority. configurationFor calls loadEventJson, then reads the
 * nested "sdk" object's "priority" string.
 */
package au.com.branonex.eventcatalogue

import catalogue.EventCatalogueSource
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

data class EventConfiguration(val priority: EventPriority) {

    enum class EventPriority {
        Normal,
        High
    }

    companion object {
        fun loadEventJson(eventName: String): JsonObject {
            val eventConfigs = EventCatalogueSource.configurations()
            // An event name missing from the map falls back to the default configuration, so
            // unknown events still get JSON to parse.
            val eventConfigJson = eventConfigs[eventName] ?: EventCatalogueSource.defaultConfiguration()
            val json = Json { }
            // Parse errors are not caught here or in configurationFor, so malformed configuration
            // text throws to the caller.
            return json.decodeFromString(JsonObject.serializer(), eventConfigJson)
        }

        fun configurationFor(eventName: String): EventConfiguration {
            val jsonObject = loadEventJson(eventName)
            // A missing or unrecognised "sdk.priority" falls back to Normal
            val priority = try {
                val priorityStr = jsonObject["sdk"]?.jsonObject?.get("priority")?.jsonPrimitive?.content
                // valueOf matches constant names exactly, so "High" gives High, while "high" or a
                // null string throws and is caught below.
                EventPriority.valueOf(priorityStr!!)
            } catch (e: Throwable) {
                EventPriority.Normal
            }
            return EventConfiguration(priority = priority)
        }
    }
}
