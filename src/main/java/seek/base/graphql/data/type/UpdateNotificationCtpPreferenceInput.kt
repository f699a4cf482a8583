/*
 * Only updatePreference may be left Absent; preferences and timeZone are required inputs.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

public data class UpdateNotificationCtpPreferenceInput(
  public val updatePreference: Optional<Boolean?> = Optional.Absent,
  public val preferences: List<NotificationCtpPreferencesInput>,
  public val timeZone: String,
)
