package seek.base.graphql.data.type

import com.apollographql.apollo3.api.EnumType

/**
 * rawValue is the exact wire string; matching against it is case-sensitive.
 */
public enum class JobSearchV6ShowMordorQueryType(
  public val rawValue: String,
) {
  COUNT("COUNT"),
  COUNTS("COUNTS"),
  SEARCH("SEARCH"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  /**
   * This semicolon ends the constant list; the companion cannot follow without it.
   */
  ;

  public companion object {
    /**
     * Lists only schema values; UNKNOWN__ is deliberately absent from this list.
     */
    public val type: EnumType = EnumType(
        "JobSearchV6ShowMordorQueryType",
        listOf("COUNT", "COUNTS", "SEARCH")
    )

    /**
     * @return the known values for this enum
     */
    public fun knownValues(): Array<JobSearchV6ShowMordorQueryType> = arrayOf(
      COUNT,
      COUNTS,
      SEARCH,
      )

    /**
     * Safely parses a String into the enum type. This is safer than [valueOf(String)]
     * because it will convert unknown String to [UNKNOWN__] enum value. If the given
     * name matches the name of any of the [knownValues], it will return that value.
     *
     * @param rawValue the raw String value to convert into enum type
     */
    public fun safeValueOf(rawValue: String): JobSearchV6ShowMordorQueryType = values().find {
        // Exact, case-sensitive match, so "count" or an empty string yields UNKNOWN__.
        it.rawValue == rawValue
      } ?: UNKNOWN__
  }
}
