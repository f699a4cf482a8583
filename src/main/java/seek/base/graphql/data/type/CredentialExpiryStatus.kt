/*
 * Maps raw strings to credential expiry states; safeValueOf matches rawValue exactly, so "expired"
 * or any unlisted string yields UNKNOWN__, which the schema type leaves out.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.EnumType

public enum class CredentialExpiryStatus(
  public val rawValue: String,
) {
  EXPIRED("EXPIRED"),
  EXPIRING_SOON("EXPIRING_SOON"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("CredentialExpiryStatus", listOf("EXPIRED", "EXPIRING_SOON"))

    public fun safeValueOf(rawValue: String): CredentialExpiryStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
