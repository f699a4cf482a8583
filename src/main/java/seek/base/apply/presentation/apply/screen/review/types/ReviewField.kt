package seek.base.apply.presentation.apply.screen.review.types

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The parts of the review a validation error points at.
 */
sealed interface ReviewField : Parcelable {

    /** The document sections. */
    @Parcelize
    enum class ReviewSection : ReviewField {
        Resume,
        CoverLetter,
        SelectionCriteria,
    }

    /** The personal details' fields the application needs. */
    sealed class PersonalDetailsFieldType : ReviewField {
        @Parcelize
        data object Name : PersonalDetailsFieldType()

        @Parcelize
        data object Phone : PersonalDetailsFieldType()

        @Parcelize
        data object Location : PersonalDetailsFieldType()
    }
}
