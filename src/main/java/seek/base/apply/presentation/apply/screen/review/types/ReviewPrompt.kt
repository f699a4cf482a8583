/*
 * Lists the parcelable prompts the review screen can raise: one carrying validation errors, and
 * one carrying a title and message for a failed submit.
 */
package seek.base.apply.presentation.apply.screen.review.types

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.extension.StringOrRes

sealed class ReviewPrompt : Parcelable {

    @Parcelize
    data class ValidationPrompt(val validationErrors: ReviewValidation) : ReviewPrompt()

    @Parcelize
    data class SubmitError(
        val title: StringOrRes,
        val message: StringOrRes,
    ) : ReviewPrompt()
}
