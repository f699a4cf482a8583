/*
 * Input holding just the id of a role function.
 */
package seek.base.graphql.data.type



public data class RoleFunctionInput(
  public val id: String,
)
