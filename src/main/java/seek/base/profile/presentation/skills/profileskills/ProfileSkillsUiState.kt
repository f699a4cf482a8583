package seek.base.profile.presentation.skills.profileskills

import chipappearance.ChipAppearance
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.ui.mvi.component.MviComponent2
import seek.base.core.presentation.validation.InputValidatorErrorDetail
import seek.base.profile.domain.model.skills.Skill

/**
 * The skills being edited, the skill being typed, the message of the first invalid skill, and a
 * dialog when the skills are over their limit.
 */
@Parcelize
internal data class ProfileSkillsUiState(
    val skills: List<SkillsUiState>,
    val newSkill: String = "",
    val errorMessage: StringOrRes? = null,
    val showError: Boolean = false,
    val limitError: @RawValue InputValidatorErrorDetail? = null,
    val isAtLimit: Boolean = false,
    val isSaving: Boolean = false,
    val saveError: ErrorReason? = null,
) : MviComponent2

/**
 * A skill chip and the look it has.
 */
internal data class ButtonOutlineColor(
    val skill: Skill,
    val appearance: ChipAppearance,
)

/**
 * Told when adding a skill would go over the most skills a profile may have.
 */
internal fun interface SkillLimitListener {
    fun onSkillLimitExceeded()
}
