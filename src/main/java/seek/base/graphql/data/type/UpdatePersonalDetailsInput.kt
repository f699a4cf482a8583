/*
 * Names are required; phoneNumber and countryCallingCode default to Absent and are left out of the
 * request unless set.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

public data class UpdatePersonalDetailsInput(
  public val firstName: String,
  public val lastName: String,
  public val phoneNumber: Optional<String?> = Optional.Absent,
  public val countryCallingCode: Optional<CountryCallingCodeInput?> = Optional.Absent,
)
