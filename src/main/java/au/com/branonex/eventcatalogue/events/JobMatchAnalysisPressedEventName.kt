/*
 * Names the job match analysis pressed event; the encoded serial name equals value exactly.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class JobMatchAnalysisPressedEventName(
  val value: String,
) {
  @SerialName("job_match_analysis_pressed")
  JobMatchAnalysisPressed("job_match_analysis_pressed"),
}
