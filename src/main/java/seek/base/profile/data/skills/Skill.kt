package seek.base.profile.data.skills

import androidx.annotation.Keep
import seek.base.ontology.data.model.OntologyStructuredData

/**
 * A skill on the profile as the profile API takes and returns it.
 */
@Keep
data class Skill(
    val keyword: OntologyStructuredData,
)

/**
 * The skills sent in one update, in the order to keep.
 */
internal data class SkillsPayload(
    val skills: List<Skill>,
)
