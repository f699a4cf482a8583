package seek.base.profile.domain.model.languages

import seek.base.ontology.domain.model.OntologyStructuredData

/**
 * A language the candidate speaks.
 */
data class LanguageProficiency(
    val id: String,
    val name: OntologyStructuredData,
)
