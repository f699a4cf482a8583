/*
 * Payload for viewing a job match analysis result: jobId is required, and each nullable flag can
 * be true, false or absent.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.Serializable

@Serializable
data class JobMatchAnalysisResultViewedEventData(
  val displayLanguage: String? = null,
  val hasAnalysisedBefore: Boolean? = null,
  val isMonthlyRateLimitExceeded: Boolean? = null,
  val isStrongMatch: Boolean? = null,
  val jobId: String,
  val serviceToken: String? = null,
)
