package seek.base.profile.domain.model.skills

import seek.base.ontology.domain.model.OntologyStructuredData

/**
 * A skill on the profile, as an ontology keyword.
 */
data class Skill(
    val keyword: OntologyStructuredData,
)

/**
 * The whole list of skills to keep on the profile.
 */
data class UpdateSkillsInput(
    val skills: List<Skill>,
)
