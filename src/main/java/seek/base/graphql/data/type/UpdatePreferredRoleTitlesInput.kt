/*
 * Input carrying preferred role titles as OntologyStructuredDataInput items; an empty list still
 * type-checks.
 */
package seek.base.graphql.data.type

public data class UpdatePreferredRoleTitlesInput(
  public val preferredRoleTitles: List<OntologyStructuredDataInput>,
)
