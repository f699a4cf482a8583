/*
 * Input holding just the id of a role industry.
 */
package seek.base.graphql.data.type



public data class RoleIndustryInput(
  public val id: String,
)
