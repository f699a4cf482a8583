package seek.base.graphql.data.type


/**
 * The language to delete.
 */
public data class DeleteLanguageProficiencyInput(
  public val id: String,
)
