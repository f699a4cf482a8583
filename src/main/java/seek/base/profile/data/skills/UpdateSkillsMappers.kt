/*
 * Maps a domain skills update, through SkillsPayload, into the GraphQL mutation input that
 * ProfileSkillsRepository sends.
 */
package seek.base.profile.data.skills

import seek.base.profile.domain.model.skills.UpdateSkillsInput
import seek.base.graphql.data.type.UpdateSkillsInput as GraphqlUpdateSkillsInput

internal fun UpdateSkillsInput.toSkillsPayload() = SkillsPayload(skills.map { it.toSkillFromDomain() })

/**
 * Skill order is preserved from the payload.
 */
internal fun SkillsPayload.toGraphqlUpdateSkillsInput() = GraphqlUpdateSkillsInput(skills = skills.map(Skill::toSkillInput))
