/*
 * Input naming the saved search to delete by its required id.
 */
package seek.base.graphql.data.type

public data class DeleteApacSavedSearchInput(
  public val id: String,
)
