/*
 * Names the job match analysis result viewed event; JSON carries the serial name, and value holds
 * the same text.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class JobMatchAnalysisResultViewedEventName(
  val value: String,
) {
  @SerialName("job_match_analysis_result_viewed")
  JobMatchAnalysisResultViewed("job_match_analysis_result_viewed"),
}
