package mapping

import seek.base.graphql.data.type.SeekMaxSkillLevel
import seek.base.seekmax.domain.model.SeekMaxModuleSkillLevel

/**
 * The server's skill level as the app's; a missing or unknown level is UNKNOWN.
 */
object SkillLevelMapper {
    fun map(skillLevel: SeekMaxSkillLevel?): SeekMaxModuleSkillLevel = when (skillLevel) {
        SeekMaxSkillLevel.BASIC -> SeekMaxModuleSkillLevel.BASIC
        SeekMaxSkillLevel.INTERMEDIATE -> SeekMaxModuleSkillLevel.INTERMEDIATE
        SeekMaxSkillLevel.EXPERT -> SeekMaxModuleSkillLevel.EXPERT
        else -> SeekMaxModuleSkillLevel.UNKNOWN
    }
}
