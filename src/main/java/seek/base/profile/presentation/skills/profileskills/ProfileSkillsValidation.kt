/*
 * Provides validation helpers for ProfileSkillsViewModel. validateSkills checks each skill's text
 * against the SKILLS_SKILL_NAME rules and the 50-skill cap, sets the view model's error flag and
 * returns one inline message. validateSkillCount checks the count before an add or a save, alerts
 * skillLimitListener when the cap is exceeded and builds a dialog detail saying how many skills
 * are over. toSkillChips uses the same validator to style each chip. Error texts come from
 * FormValidators, except too-long text, which gets a skills-specific string.
 */
package seek.base.profile.presentation.skills.profileskills

import chipappearance.ChipAppearance
import validation.FormValidators
import validation.ValidationOptions
import seek.base.core.presentation.extension.ParameterizedStringResource
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.extension.StringResource
import seek.base.core.presentation.validation.InputFieldErrorStatus
import seek.base.core.presentation.validation.InputValidatorErrorDetail
import seek.base.profile.domain.model.skills.Skill
import seek.base.profile.presentation.CachePolicies
import seek.base.profile.presentation.R

@Suppress("MagicNumber")
internal fun ProfileSkillsViewModel.validateSkills(skillsList: List<SkillsUiState>): StringOrRes? {
    // Inside run, this is the number of skills.
    val validationResult = skillsList.size.run {
        // The flag is cleared first, so it is true only if some skill in this list fails.
        setShowError(false)
        // Skills are checked from last to first, so the message of the first invalid skill is kept
        val skillErrorMessage = if (this > 0) {
            // For example, with [ok, bad1, bad2] the fold visits bad2 and then bad1, so bad1's
            // message is the one returned.
            skillsList.reversed().fold(initial = null as StringOrRes?) { errorMessage, skillsUiState ->
                val validationResult = skillValidator.validate(skillsUiState.skill, CachePolicies.SKILLS_SKILL_NAME)
                if (validationResult != InputFieldErrorStatus.NO_ERROR) {
                    setShowError(true)
                    validationResult.toErrorMessage()
                } else {
                    errorMessage
                }
            }
        } else {
            null
        }
        // Going over the cap overrides any per-skill message, for example at 51 skills, but the
        // error flag still reflects only the skill checks.
        if (this > 50) {
            StringResource(resId = R.string.profile_skills_max_count_reached_inline_message)
        } else {
            skillErrorMessage
        }
    }
    return validationResult
}

internal fun invalidSkillsDetail() = InputValidatorErrorDetail(
    heading = StringResource(resId = R.string.profile_skills_invalid_heading),
    message = StringResource(resId = R.string.profile_skills_invalid_message)
)

/**
 * Returns null while the count is within the 50-skill limit.
 */
internal fun ProfileSkillsViewModel.validateSkillCount(isValidationForSave: Boolean): InputValidatorErrorDetail? {
    // On save only the existing skills are counted, otherwise the skill being added is counted too
    val newSkillCount = if (isValidationForSave) 0 else 1
    // A missing UI state or skills list counts as zero skills.
    val validationResult = currentUiState?.skills?.size.run {
        (this ?: 0) + newSkillCount
    }.takeIf {
        (it > 50)
            .also { isOverLimit ->
                if (isOverLimit) {
                    // Fires as a side effect each time a check finds the count over the limit.
                    skillLimitListener.onSkillLimitExceeded()
                }
            }
    }?.let {
        InputValidatorErrorDetail(
            heading = StringResource(
                resId = R.string.profile_skills_max_count_reached_heading
            ),
            message = (it - 50).let { noOfSkillsOver ->
                maxSkillsMessage(noOfSkillsOver)
            }
        )
    }
    return validationResult
}

private fun InputFieldErrorStatus.toErrorMessage(): StringOrRes = FormValidators.errorMessageFor(
    this,
    ValidationOptions(CachePolicies.SKILLS_SKILL_NAME.maxLength)
).let {
    // Too-long text gets a skills-specific message instead of the generic one.
    if (this == InputFieldErrorStatus.TOO_LONG) {
        StringResource(resId = R.string.profile_skills_skill_text_limit_reached)
    } else {
        it
    }
}

/**
 * Marks chips whose keyword text fails validation with the error appearance.
 */
internal fun ProfileSkillsViewModel.toSkillChips(skills: List<Skill>) = skills.map { skill ->
    val isError = skillValidator.validate(
        text = skill.keyword.text,
        ruleSet = CachePolicies.SKILLS_SKILL_NAME
    ).isError

    ButtonOutlineColor(skill, if (isError) ChipAppearance.error() else ChipAppearance.normal())
}

/**
 * Exactly one over uses the singular string; any other count is passed as a format argument.
 */
private fun maxSkillsMessage(noOfSkillsOver: Int): StringOrRes = when (noOfSkillsOver == 1) {
    true -> StringResource(resId = R.string.profile_skills_max_count_reached_message_one)
    false -> ParameterizedStringResource(resId = R.string.profile_skills_max_count_reached_message_multiple, args = listOf(noOfSkillsOver))
}
