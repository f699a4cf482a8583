/*
 * Carries one required id string; it has no default value.
 */
package seek.base.graphql.data.type


public data class SetDefaultResumeInput(
  public val id: String,
)
