package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

/**
 * A language the candidate speaks: a new one when it has no id.
 */
public data class UpdateLanguageProficiencyInput(
  public val id: Optional<String?> = Optional.Absent,
  public val name: OntologyStructuredDataInput,
)
