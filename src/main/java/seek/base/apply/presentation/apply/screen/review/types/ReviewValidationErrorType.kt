/*
 * Lists the kinds of review validation error, including virus-scan states.
 */
package seek.base.apply.presentation.apply.screen.review.types

enum class ReviewValidationErrorType {
    NO_SELECTION,
    VIRUS_SCAN_IN_PROGRESS,
    VIRUS_DETECTED
}
