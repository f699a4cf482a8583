package seek.base.aichatagent.data.network.model

import com.squareup.moshi.JsonClass

/**
 * The user's message text.
 */
@JsonClass(generateAdapter = true)
data class SendMessageInputDto(
    val content: String,
)
