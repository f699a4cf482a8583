/*
 * Describes the GraphQL object type UpdateMarketInsightsPreferencesFailure as an Apollo ObjectType
 * that declares no interfaces.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

public class UpdateMarketInsightsPreferencesFailure {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("UpdateMarketInsightsPreferencesFailure").build()
  }
}
