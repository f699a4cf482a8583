/*
 * Describes the validation-error object type and lists the UpdateMarketInsightsPreferencesError
 * interface, whose descriptor comes from that class's companion, as the one interface it
 * implements.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

public class UpdateMarketInsightsPreferencesValidationError {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("UpdateMarketInsightsPreferencesValidationError").interfaces(listOf(UpdateMarketInsightsPreferencesError.type)).build()
  }
}
