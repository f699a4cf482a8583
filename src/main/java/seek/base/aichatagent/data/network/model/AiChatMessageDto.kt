/*
 * Moshi-generated model of one chat message, with a required role and an optional id, parts and
 * suggestions that default to empty.
 */
package seek.base.aichatagent.data.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AiChatMessageDto(
    val id: String? = null,
    val role: String,
    val parts: List<ChatContent> = emptyList(),
    val suggestions: List<AiChatSuggestionDto> = emptyList(),
)
