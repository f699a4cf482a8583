/*
 * Holds a pill prompt whose title and options default to null and empty.
 */
package seek.base.aichatagent.data.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SuggestPillsContentDto(
    val title: String? = null,
    val options: List<SuggestPillOptionDto> = emptyList(),
)
