package reviewmodel

import seek.base.apply.presentation.apply.screen.review.types.ReviewValidationErrorType

/**
 * What stops the compose review's application from being submitted.
 */
sealed class ReviewError {
    data class DocumentError(val section: ReviewSection.Documents, val type: ReviewValidationErrorType) : ReviewError()

    data class PersonalDetailError(val section: ReviewSection.PersonalDetails, val type: ReviewValidationErrorType) : ReviewError()

    data class VisibilityError(val type: ReviewValidationErrorType) : ReviewError()

    data object QuestionsIncomplete : ReviewError()
}

/** The parts of the review an error points at. */
sealed interface ReviewSection {
    enum class Documents : ReviewSection { Resume, CoverLetter, SelectionCriteria }

    enum class PersonalDetails : ReviewSection { FirstName, LastName, Email }
}
