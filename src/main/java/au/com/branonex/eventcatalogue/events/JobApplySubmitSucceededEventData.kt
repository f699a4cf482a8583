/*
 * Carries the payload of a successful job application submit; only jobID is required, and every
 * other field is null when absent.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
public data class JobApplySubmitSucceededEventData(
  @SerialName("applicationCorrelationId")
  public val applicationCorrelationID: String? = null,
  @SerialName("applicationId")
  public val applicationID: String? = null,
  @SerialName("jobId")
  public val jobID: String,
  public val solMetadata: JsonObject? = null,
  public val thirdPartyLink: Boolean? = null,
)
