/*
 * Input pair of an integer month and year; neither is range-checked here.
 */
package seek.base.graphql.data.type

public data class MonthYearInput(
  public val month: Int,
  public val year: Int,
)
