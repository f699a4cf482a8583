package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key is "jobId". jobMetadata may be absent and then decodes as null.
 */
@Serializable
data class JobReportSubmitPressedEventData(
  /**
   * Job Id for the job report
   */
  @SerialName("jobId")
  val jobID: String,
  /**
   * Job metadata
   */
  val jobMetadata: JobMetadata? = null,
)
