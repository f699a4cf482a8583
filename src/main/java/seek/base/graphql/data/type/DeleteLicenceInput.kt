package seek.base.graphql.data.type


/**
 * The licence to delete.
 */
public data class DeleteLicenceInput(
  public val id: String,
)
