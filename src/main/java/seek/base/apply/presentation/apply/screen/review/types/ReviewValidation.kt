/*
 * Lists the reasons the review can't be submitted, each a parcelable subtype so a list of them can
 * go into a Parcel or Bundle. Document and personal-details errors name their section or field.
 * The role-requirements error carries no data, so its presence alone is the error.
 */
package seek.base.apply.presentation.apply.screen.review.types

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.apply.presentation.apply.screen.review.types.ReviewField.PersonalDetailsFieldType
import seek.base.apply.presentation.apply.screen.review.types.ReviewField.ReviewSection

/**
 * What stops the application from being submitted, one per section that fails.
 */
sealed class ReviewValidation : Parcelable {

    @Parcelize
    data class DocumentValidationError(
        val section: ReviewSection,
        val type: ReviewValidationErrorType,
    ) : ReviewValidation()

    @Parcelize
    data class PersonalDetailsValidationError(
        val fieldType: PersonalDetailsFieldType,
        val type: ReviewValidationErrorType,
    ) : ReviewValidation()

    @Parcelize
    data class EmployerSiteVisibilityValidationError(
        val type: ReviewValidationErrorType,
    ) : ReviewValidation()

    /** Not every employer question is answered. */
    @Parcelize
    data object RoleRequirementsValidationError : ReviewValidation()
}
