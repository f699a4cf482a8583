/*
 * Maps raw location kind strings to enum constants; UNKNOWN__ catches unmatched input and is left
 * out of both the schema value list and knownValues.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.EnumType

public enum class ProfileLocationKind(public val rawValue: String) {
  COUNTRY("COUNTRY"),
  REGION("REGION"),
  STATE("STATE"),
  SEEK_LOCATION("SEEK_LOCATION"),
  SEEK_AREA("SEEK_AREA"),
  SUBURB("SUBURB"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType(name = "ProfileLocationKind", values = listOf("COUNTRY", 
        "REGION", "STATE", "SEEK_LOCATION", "SEEK_AREA", "SUBURB"))

    public fun knownValues(): Array<ProfileLocationKind> = arrayOf(COUNTRY, REGION, STATE,
        SEEK_LOCATION, SEEK_AREA, SUBURB)

    /**
     * Linear search over every constant: "SUBURB" gives SUBURB, "CITY" gives UNKNOWN__, and the
     * literal "UNKNOWN__" also matches UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): ProfileLocationKind = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
