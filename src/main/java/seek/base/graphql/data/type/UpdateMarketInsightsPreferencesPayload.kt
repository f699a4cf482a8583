/*
 * Describes a GraphQL union whose only members are the success and failure object types, so each
 * payload is one of those two.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.UnionType

public class UpdateMarketInsightsPreferencesPayload {
  public companion object {
    public val type: UnionType = UnionType(
      "UpdateMarketInsightsPreferencesPayload",
      UpdateMarketInsightsPreferencesSuccess.type, UpdateMarketInsightsPreferencesFailure.type,
    )
  }
}
