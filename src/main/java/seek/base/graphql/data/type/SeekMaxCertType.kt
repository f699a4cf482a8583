/*
 * Certificate kind enum with two known values and the UNKNOWN__ fallback.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.EnumType

public enum class SeekMaxCertType(
  public val rawValue: String,
) {
  CERTIFICATE("CERTIFICATE"),
  QUIZZED_CERTIFICATE("QUIZZED_CERTIFICATE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Lists the known values only, without UNKNOWN__.
     */
    public val type: EnumType = EnumType("SeekMaxCertType", listOf("CERTIFICATE", "QUIZZED_CERTIFICATE"))

    /**
     * Matching is exact and case-sensitive: "QUIZZED_CERTIFICATE" finds its constant, while
     * "quizzed_certificate" falls to UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): SeekMaxCertType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
