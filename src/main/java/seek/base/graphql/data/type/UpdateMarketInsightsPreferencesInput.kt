/*
 * Input for a market-insights preferences update, where both role and location are required.
 */
package seek.base.graphql.data.type

public data class UpdateMarketInsightsPreferencesInput(
  public val role: CareerFeedInsightsRoleInput,
  public val location: CareerFeedInsightsLocationInput,
)
