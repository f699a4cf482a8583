package seek.base.graphql.data.type


/**
 * The resume to delete.
 */
public data class DeleteResumeInput(
  public val id: String,
)
