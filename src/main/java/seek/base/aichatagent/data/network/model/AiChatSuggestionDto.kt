package seek.base.aichatagent.data.network.model

import com.squareup.moshi.JsonClass

/**
 * A suggested prompt: [title] is shown, [content] is sent.
 */
@JsonClass(generateAdapter = true)
data class AiChatSuggestionDto(
    val title: String,
    val content: String,
)
