/*
 * Input for the profile visibility update, where id is typed Any, so any non-null value compiles.
 */
package seek.base.graphql.data.type

public data class UpdateProfileVisibility2Input(
  public val id: Any,
)
