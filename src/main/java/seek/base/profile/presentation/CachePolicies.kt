package seek.base.profile.presentation

import validation.ValidationRuleSet

/**
 * The rule sets of the profile forms' text fields. All but the licence ones set storeDisk false.
 * They differ mainly in maxLength and in whether isOptional is forced false (a required field) or
 * left at its default.
 */
class CachePolicies {
    companion object {
        /**
         * This differs from CAREER_HISTORY_DESCRIPTION and EDUCATION_HIGHLIGHTS only in maxLength,
         * which is 700 here and 2000 and 1000 there. isOptional is left at the ValidationRuleSet default.
         */
        val shortTimeout = ValidationRuleSet(
            storeMemory = false,
            storeDisk = false,
            enableMemory = true,
            enableDisk = true,
            enableNetworkForResult = true,
            maxLength = 700,
        )

        val CAREER_HISTORY_DESCRIPTION = ValidationRuleSet(
            storeMemory = false,
            storeDisk = false,
            enableMemory = true,
            enableDisk = true,
            enableNetworkForResult = true,
            maxLength = 2000,
        )

        /**
         * Unlike shortTimeout, this sets isOptional false, with a maxLength of 100.
         */
        val quickRetry = ValidationRuleSet(
            isOptional = false,
            storeMemory = false,
            storeDisk = false,
            enableMemory = true,
            enableDisk = true,
            enableNetworkForResult = true,
            maxLength = 100,
        )

        val CAREER_HISTORY_COMPANY_NAME = ValidationRuleSet(
            isOptional = false,
            storeMemory = false,
            storeDisk = false,
            enableMemory = true,
            enableDisk = true,
            enableNetworkForResult = true,
            maxLength = 100,
        )

        val EDUCATION_HIGHLIGHTS = ValidationRuleSet(
            storeMemory = false,
            storeDisk = false,
            enableMemory = true,
            enableDisk = true,
            enableNetworkForResult = true,
            maxLength = 1000,
        )

        val EDUCATION_QUALIFICATION_NAME = ValidationRuleSet(
            isOptional = false,
            storeMemory = false,
            storeDisk = false,
            enableMemory = true,
            enableDisk = true,
            enableNetworkForResult = true,
            maxLength = 256,
        )

        val EDUCATION_INSTITUTION = ValidationRuleSet(
            isOptional = false,
            storeMemory = false,
            storeDisk = false,
            enableMemory = true,
            enableDisk = true,
            enableNetworkForResult = true,
            maxLength = 256,
        )

        val tinyRetry = ValidationRuleSet(
            isOptional = false,
            storeMemory = false,
            storeDisk = false,
            enableMemory = true,
            enableDisk = true,
            enableNetworkForResult = true,
            maxLength = 100,
        )

        /**
         * Unlike tinyRetry, this does not set isOptional, so it takes the ValidationRuleSet default.
         * The maxLength is the same 100.
         */
        val SKILLS_SKILL_NAME = ValidationRuleSet(
            storeMemory = false,
            storeDisk = false,
            enableMemory = true,
            enableDisk = true,
            enableNetworkForResult = true,
            maxLength = 100,
        )

        /**
         * No maxLength is given, so the ValidationRuleSet default applies. Only this rule set and
         * immediateRetryAlt set resetState and verbose.
         */
        val immediateRetry = ValidationRuleSet(
            isOptional = false,
            storeMemory = false,
            storeDisk = false,
            enableMemory = true,
            enableDisk = true,
            enableNetworkForResult = true,
            resetState = true,
            verbose = true,
        )

        val immediateRetryAlt = ValidationRuleSet(
            isOptional = false,
            storeMemory = false,
            storeDisk = false,
            enableMemory = true,
            enableDisk = true,
            enableNetworkForResult = true,
            resetState = true,
            verbose = true,
        )

        /**
         * This is the only rule set that sets isOptional and storeMemory true, and the only one
         * with autoDecompressImages.
         */
        val streamingPolicy = ValidationRuleSet(
            isOptional = true,
            storeMemory = true,
            storeDisk = false,
            enableMemory = true,
            enableDisk = true,
            enableNetworkForResult = true,
            autoDecompressImages = true,
        )

        /**
         * This sets enableNetwork instead of enableNetworkForResult, and leaves storeMemory and
         * the memory and disk read flags at their defaults.
         */
        val passivePolicy = ValidationRuleSet(
            isOptional = false,
            storeDisk = false,
            enableNetwork = true,
        )

        val CAREER_HISTORY_JOB_TITLE = ValidationRuleSet(
            isOptional = false,
            storeMemory = false,
            storeDisk = false,
            enableMemory = true,
            enableDisk = true,
            enableNetworkForResult = true,
        )

        val mediumBuffer = ValidationRuleSet(
            storeMemory = false,
            storeDisk = false,
            enableMemory = true,
            enableDisk = true,
            enableNetworkForResult = true,
            maxLength = 1000,
        )

        /**
         * smallBufferB and smallBufferC share maxLength 256. They differ only in that
         * smallBufferC forces isOptional false.
         */
        val smallBufferB = ValidationRuleSet(
            storeMemory = false,
            storeDisk = false,
            enableMemory = true,
            enableDisk = true,
            enableNetworkForResult = true,
            maxLength = 256,
        )

        /**
         * The rules of a licence's fields: a name of up to 100 characters is needed; the issuing
         * organisation (up to 100) and the description (up to 2000) may stay empty.
         */
        val LICENCES_LICENCE_NAME = ValidationRuleSet(isOptional = false, maxLength = 100)

        val LICENCES_ISSUING_ORGANISATION = ValidationRuleSet(maxLength = 100)

        val LICENCES_DESCRIPTION = ValidationRuleSet(maxLength = 2000)

        /**
         * The rules of the personal summary: up to 2000 characters.
         */
        fun defaultValidationRules(): ValidationRuleSet = CAREER_HISTORY_DESCRIPTION

        val smallBufferC = ValidationRuleSet(
            isOptional = false,
            storeMemory = false,
            storeDisk = false,
            enableMemory = true,
            enableDisk = true,
            enableNetworkForResult = true,
            maxLength = 256,
        )
    }
}
