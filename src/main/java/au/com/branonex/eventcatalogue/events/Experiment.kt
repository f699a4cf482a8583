/*
 * Serializable experiment record: variant is required; absent id, name and participantStatus
 * become null.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.Serializable

@Serializable
data class Experiment(
    val id: String? = null,
    val name: String? = null,
    val participantStatus: ParticipantStatus? = null,
    val variant: String
)
