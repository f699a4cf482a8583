/*
 * Filter input in which all ten fields default to Optional.Absent, so only the criteria a caller
 * sets are sent.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

/**
 * Example: setting just name and countryId to Optional.Present values serializes only those two
 * keys; zone is untyped Any, so any value compiles.
 */
public data class SearchCompanyDetailsFilterInput(
  public val sortBy: Optional<SearchCompanyProfileSortBy?> = Optional.Absent,
  public val name: Optional<String?> = Optional.Absent,
  public val zone: Optional<Any?> = Optional.Absent,
  public val size: Optional<String?> = Optional.Absent,
  public val industry: Optional<String?> = Optional.Absent,
  public val seekLocationId: Optional<Int?> = Optional.Absent,
  public val seekAreaId: Optional<Int?> = Optional.Absent,
  public val stateId: Optional<Int?> = Optional.Absent,
  public val suburbId: Optional<Int?> = Optional.Absent,
  public val countryId: Optional<Int?> = Optional.Absent,
)
