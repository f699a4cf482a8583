package seek.base.graphql.data.type


/**
 * The role of the career history to delete.
 */
public data class DeleteRoleInput(
  public val id: String,
)
