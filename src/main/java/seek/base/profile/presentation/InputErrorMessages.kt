package seek.base.profile.presentation

import validation.ValidationRuleSet

/**
 * The rules a qualification's fields are checked against, as the education form checks them.
 */
object InputErrorMessages {
    fun highlightsMessages(): ValidationRuleSet = CachePolicies.EDUCATION_HIGHLIGHTS

    fun qualificationNameMessages(): ValidationRuleSet = CachePolicies.EDUCATION_QUALIFICATION_NAME

    fun instituteMessages(): ValidationRuleSet = CachePolicies.EDUCATION_INSTITUTION
}
