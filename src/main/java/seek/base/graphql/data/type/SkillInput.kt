/*
 * Wraps one required keyword of type OntologyStructuredDataInput.
 */
package seek.base.graphql.data.type


public data class SkillInput(
  public val keyword: OntologyStructuredDataInput,
)
