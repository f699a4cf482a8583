/*
 * Input naming the qualification to delete by its required id.
 */
package seek.base.graphql.data.type

public data class DeleteQualificationInput(
  public val id: String,
)
