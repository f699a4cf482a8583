package app.jobtitle.validation

/**
 * Result of validating a job title.
 */
sealed class JobTitleValidationResult {
    /**
     * Job title is valid and can be added
     */
    data object Valid : JobTitleValidationResult()

    /**
     * Job title is a duplicate of an existing entry
     */
    data object DuplicateJobTitle : JobTitleValidationResult()

    /**
     * Maximum number of job titles has been reached
     */
    data object MaxLimitReached : JobTitleValidationResult()
}
