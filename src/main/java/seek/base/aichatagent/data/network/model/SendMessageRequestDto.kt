/*
 * Moshi model pairing a required supportedTypes list with a required nested message.
 */
package seek.base.aichatagent.data.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendMessageRequestDto (
  val supportedTypes: List<String>,
  val message: SendMessageInputDto
)
