/*
 * Describes the GraphQL object type UpdateMarketInsightsPreferencesSuccess as an Apollo ObjectType
 * that declares no interfaces.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

public class UpdateMarketInsightsPreferencesSuccess {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("UpdateMarketInsightsPreferencesSuccess").build()
  }
}
