/*
 * Input of required text with an ontologyId omitted unless set.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

public data class OntologyStructuredDataInput(
  public val text: String,
  public val ontologyId: Optional<String?> = Optional.Absent,
)
