/*
 * Moshi model with optional title and url, both defaulting to null.
 */
package seek.base.aichatagent.data.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NavigationContentDto (
  val title: String? = null,
  val url: String? = null
)
