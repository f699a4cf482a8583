/*
 * Schema enum whose only constant is UNKNOWN__, the catch-all for raw values.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.EnumType

public enum class SearchCompanyProfileSortBy(
  public val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("SearchCompanyProfileSortBy", listOf())

    /**
     * Every string, matched or not, yields UNKNOWN__, the only constant.
     */
    public fun safeValueOf(rawValue: String): SearchCompanyProfileSortBy = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
