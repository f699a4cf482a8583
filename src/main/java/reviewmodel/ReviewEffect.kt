package reviewmodel

import seek.base.core.presentation.extension.StringOrRes

/**
 * The dialog the compose review shows: a failed submit, or the first validation error.
 */
sealed class ReviewEffect {
    data class ErrorDialog(val content: StringOrRes, val message: StringOrRes) : ReviewEffect()

    data class ValidationError(val error: ReviewError) : ReviewEffect()
}
