/*
 * Moshi model with a required threadId and message and suggestion lists that default to empty.
 */
package seek.base.aichatagent.data.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateThreadResponseDto (
  val threadId: String,
  val messages: List<AiChatMessageDto> = emptyList(),
  val suggestions: List<AiChatSuggestionDto> = emptyList()
)
