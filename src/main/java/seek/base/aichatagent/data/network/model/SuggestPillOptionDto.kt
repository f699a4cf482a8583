/*
 * A chat suggestion pill's label and text, read by Moshi.
 */
package seek.base.aichatagent.data.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuggestPillOptionDto(
    val label: String,
    val text: String,
)
