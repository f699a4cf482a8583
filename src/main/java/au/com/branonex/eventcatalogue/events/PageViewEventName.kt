/*
 * Names the page view event; its serial name equals value.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PageViewEventName(
  val value: String,
) {
  @SerialName("page_view")
  PageView("page_view"),
}
