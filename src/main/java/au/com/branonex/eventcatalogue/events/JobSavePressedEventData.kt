package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Only jobID is required. The other fields default to null, and solMetadata stays untyped JSON.
 */
@Serializable
data class JobSavePressedEventData(
  /**
   * Page section of the item clicked
   */
  val currentPageSection: String? = null,
  /**
   * Job ID of the saved job
   */
  @SerialName("jobId")
  val jobID: String,
  /**
   * SOL metadata of the item clicked
   */
  val solMetadata: JsonObject? = null,
)
