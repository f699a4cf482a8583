package seek.base.profile.presentation

import validation.ValidationRuleSet

/**
 * The rules a qualification's fields are checked against, as the education form checks them.
 */
object InputErrorMessages {
    fun highlightsMessages(): ValidationRuleSet = CachePolicies.mediumTimeout

    fun qualificationNameMessages(): ValidationRuleSet = CachePolicies.smallBuffer

    fun instituteMessages(): ValidationRuleSet = CachePolicies.smallBufferAlt
}
