/*
 * Reasons a job title is refused, matching the validation outcomes.
 */
package seek.base.onboarding.domain.usecase.jobtitle

sealed class JobTitleError {
    data object DuplicateJobTitle : JobTitleError()
    data object MaxLimitReached : JobTitleError()
}
