/*
 * Input value holding the AldaRel list sent to set preferred categories.
 */
package seek.base.graphql.data.type

public data class SetSeekMaxPreferredCategoriesInput(
  public val categories: List<AldaRel>,
)
