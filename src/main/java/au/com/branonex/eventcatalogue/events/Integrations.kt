/*
 * Carries optional visitor, session and trace identifiers as a data class that
 * kotlinx.serialization encodes and decodes, with SerialName mapping each property ending in ID or
 * GUID to a JSON key ending in Id or Guid.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding accepts JSON that leaves out any key, while
 * tempAcqDaCdtCookie and tempIsAcqSessionStart have no SerialName and use their property names as
 * JSON keys.
 */
@Serializable
data class Integrations(
  @SerialName("adobeCloudVisitorId")
  val adobeCloudVisitorID: String? = null,
  @SerialName("adobeVisitorId")
  val adobeVisitorID: String? = null,
  @SerialName("jobseekerSessionId")
  val jobseekerSessionID: String? = null,
  @SerialName("jobseekerVisitorId")
  val jobseekerVisitorID: String? = null,
  @SerialName("profileGuid")
  val profileGUID: String? = null,
  @SerialName("tealiumSessionId")
  val tealiumSessionID: String? = null,
  @SerialName("tealiumTraceId")
  val tealiumTraceID: String? = null,
  @SerialName("tealiumVisitorId")
  val tealiumVisitorID: String? = null,
  val tempAcqDaCdtCookie: String? = null,
  @SerialName("tempAcqSessionId")
  val tempAcqSessionID: Long? = null,
  val tempIsAcqSessionStart: Boolean? = null
)
