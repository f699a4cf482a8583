/*
 * Declares a GraphQL object type listed as implementing the market insights preferences update
 * error interface.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class UpdateMarketInsightsPreferencesConflictError {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "UpdateMarketInsightsPreferencesConflictError"
    ).interfaces(listOf(UpdateMarketInsightsPreferencesError.type))
        .build()
  }
}
