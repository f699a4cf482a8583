/*
 * Role and location ids with display names for market insight, each defaulting to empty.
 */
package seek.base.home.presentation.compose.screen

internal data class MarketInsightPreferenceCache(
  val roleId: String = "",
  val roleName: String = "",
  val locationId: String = "",
  val location: String = ""
)
