/*
 * Input flagging whether the reference check with this id is included.
 */
package seek.base.graphql.data.type



public data class ReferenceCheckInput(
  public val referenceCheckId: String,
  public val isIncluded: Boolean,
)
