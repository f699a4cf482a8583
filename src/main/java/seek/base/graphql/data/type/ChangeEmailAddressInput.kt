/*
 * Input for an email change: newEmailAddress is required, while password and isBGroup are left out
 * of the request unless set Present.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

public data class ChangeEmailAddressInput(
  public val newEmailAddress: String,
  public val password: Optional<String?> = Optional.Absent,
  public val isBGroup: Optional<Boolean?> = Optional.Absent,
)
