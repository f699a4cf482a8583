/*
 * Lists the result actions whose lower-cased names become tracked component names.
 */
package seek.base.jobs.presentation.analyse.tracking

enum class JobMatchAnalysisActionType {
    COPY, REGENERATE, LIKE, DISLIKE
}
