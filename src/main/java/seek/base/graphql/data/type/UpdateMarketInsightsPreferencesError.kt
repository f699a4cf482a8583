/*
 * Describes the GraphQL interface UpdateMarketInsightsPreferencesError as one Apollo
 * InterfaceType, built once when the companion initialises.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.InterfaceType

public class UpdateMarketInsightsPreferencesError {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("UpdateMarketInsightsPreferencesError").build()
  }
}
