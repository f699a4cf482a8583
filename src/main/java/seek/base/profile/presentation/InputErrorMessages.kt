package seek.base.profile.presentation

import validation.ValidationRuleSet

/**
 * The rules a qualification's fields are checked against, as the education form checks them.
 */
object InputErrorMessages {
    fun highlightsMessages(): ValidationRuleSet = ValidationRuleSets.EDUCATION_HIGHLIGHTS

    fun qualificationNameMessages(): ValidationRuleSet = ValidationRuleSets.EDUCATION_QUALIFICATION_NAME

    fun instituteMessages(): ValidationRuleSet = ValidationRuleSets.EDUCATION_INSTITUTION
}
