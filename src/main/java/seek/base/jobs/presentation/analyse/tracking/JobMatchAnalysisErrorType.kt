/*
 * Lists the error cases reported when the analysis screen shows an error.
 */
package seek.base.jobs.presentation.analyse.tracking

enum class JobMatchAnalysisErrorType {
    LIMIT_REACHED, NETWORK_ERROR, OUTDATED_PROFILE, MISSING_RESUME, MAX_SKILLS, INACTIVE_JOB
}
