/*
 * Wraps one state string; data class equality compares only that string.
 */
package seek.base.graphql.data.type

public data class PriorityApplyInput(
  public val state: String,
)
