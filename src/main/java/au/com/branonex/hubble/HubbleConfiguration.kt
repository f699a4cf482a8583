/*
 * Bundles the endpoint, brand and experience identity, development flag, queue and batch sizing,
 * batch frequency in seconds and logger into one immutable internal value with generated equals
 * and copy.
 */
package au.com.branonex.hubble

import au.com.branonex.eventcatalogue.events.Brand
import au.com.branonex.eventcatalogue.events.Country
import au.com.branonex.eventcatalogue.events.Experience
import platform.Logger

internal data class HubbleConfiguration(
    val endpoint: String,
    val brand: Brand,
    val brandCountry: Country,
    val experience: Experience,
    val isDevelopmentBuild: Boolean,
    val maxEventQueueSize: Int,
    val maxEventsPerBatch: Int,
    val batchFrequencySeconds: Int,
    val logger: Logger
)
