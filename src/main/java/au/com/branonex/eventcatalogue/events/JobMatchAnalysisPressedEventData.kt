/*
 * Payload of the job match analysis pressed event; jobId is required, and the rest default to
 * null.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.Serializable

@Serializable
data class JobMatchAnalysisPressedEventData(
  val component: Component? = null,
  val displayLanguage: String? = null,
  val jobId: String,
  val serviceToken: String? = null,
)
