/*
 * Serializable campaign attributes, each optional and null by default, so partial or empty objects
 * decode.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.Serializable

@Serializable
data class Campaign(
  val content: String? = null,
  val medium: String? = null,
  val name: String? = null,
  val source: String? = null,
  val term: String? = null,
  val url: String? = null
)
