/*
 * Maps a module's skill level to the drawable and string resources used to show it, through two
 * exhaustive whens over the same four levels.
 */
package seek.base.seekmax.presentation.extensions

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import seek.base.seekmax.domain.model.SeekMaxModuleSkillLevel
import seek.base.seekmax.presentation.R

@DrawableRes
fun SeekMaxModuleSkillLevel.toSkillLevelIconRes(): Int = when (this) {
    SeekMaxModuleSkillLevel.BASIC -> R.drawable.ic_skill_level_basic
    SeekMaxModuleSkillLevel.INTERMEDIATE -> R.drawable.ic_skill_level_intermediate
    SeekMaxModuleSkillLevel.EXPERT -> R.drawable.ic_skill_level_expert
    // UNKNOWN has no icon of its own and shares the basic one, while its label uses the separate
    // "other" string.
    SeekMaxModuleSkillLevel.UNKNOWN -> R.drawable.ic_skill_level_basic
}

@StringRes
fun SeekMaxModuleSkillLevel.toSkillLevelLabelRes(): Int = when (this) {
    SeekMaxModuleSkillLevel.BASIC -> R.string.seekmax_skill_level_basic
    SeekMaxModuleSkillLevel.INTERMEDIATE -> R.string.seekmax_skill_level_intermediate
    SeekMaxModuleSkillLevel.EXPERT -> R.string.seekmax_skill_level_expert
    SeekMaxModuleSkillLevel.UNKNOWN -> R.string.seekmax_skill_level_other
}
