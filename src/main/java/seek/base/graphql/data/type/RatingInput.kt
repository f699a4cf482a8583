/*
 * Input wrapping a single integer rating; its range is not checked.
 */
package seek.base.graphql.data.type



public data class RatingInput(
  public val rating: Int,
)
