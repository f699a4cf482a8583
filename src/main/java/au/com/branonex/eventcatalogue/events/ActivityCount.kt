/*
 * Serializable pairing of an activity with a Long count.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.Serializable

@Serializable
public data class ActivityCount (
    public val activity: Activity,
    public val count: Long,
)
