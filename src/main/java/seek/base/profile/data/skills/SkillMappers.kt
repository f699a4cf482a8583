/*
 * Maps skills from three GraphQL fragment shapes and the domain model into the data-layer Skill,
 * and from Skill back to the domain model or to the mutation's SkillInput.
 */
package seek.base.profile.data.skills

import app.profile.mapping.toOntologyStructuredDataInput
import seek.base.graphql.data.type.SkillInput
import seek.base.ontology.data.model.OntologyStructuredData
import seek.base.ontology.data.model.convertToData
import seek.base.ontology.data.model.convertToDomain
import seek.base.profile.data.graphql.fragment.Skills2Fragment
import seek.base.profile.data.graphql.fragment.SkillsFragment
import seek.base.profile.data.graphql.fragment.SuggestedSkillsFragment
import seek.base.profile.domain.model.skills.Skill as DomainSkill

/**
 * Each fragment has its own generated type, so each gets its own mapper. All three build the
 * keyword from its ontologyId and text.
 */
fun Skills2Fragment.Skills2.toSkillFromSkills2() = Skill(
    keyword = OntologyStructuredData(keyword.ontologyId, keyword.text)
)

fun SkillsFragment.Skill.toSkillFromFragment() = Skill(
    keyword = OntologyStructuredData(keyword.ontologyId, keyword.text)
)

fun SuggestedSkillsFragment.SuggestedSkill.toSkillFromSuggested() = Skill(
    keyword = OntologyStructuredData(keyword.ontologyId, keyword.text)
)

/**
 * The domain keyword is converted with convertToData, not rebuilt field by field.
 */
fun DomainSkill.toSkillFromDomain() = Skill(
    keyword =  keyword.convertToData()
)

fun Skill.toDomainSkill() = DomainSkill(
    keyword = keyword.convertToDomain()
)

/**
 * Produces the per-skill input used when toGraphqlUpdateSkillsInput builds the update mutation.
 */
fun Skill.toSkillInput() = SkillInput(keyword = keyword.toOntologyStructuredDataInput())
