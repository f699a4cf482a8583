package seek.base.aichatagent.data.network.model

import com.squareup.moshi.JsonClass

/**
 * Request body for creating a chat thread.
 *
 * - [supportedTypes] Content types the client supports.
 * - [skipSuggestions] Whether suggestions should be skipped for the thread.
 */
@JsonClass(generateAdapter = true)
data class CreateThreadRequestDto(
    val supportedTypes: List<String>,
    val skipSuggestions: Boolean? = null,
)
