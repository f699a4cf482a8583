/*
 * Represents the review screen as one of three states: loading, loaded data or error. Data gathers
 * the personal details, chosen documents, questions progress, employer site visibility, profile
 * summary and strong interest option, along with validation errors and an optional review prompt.
 * Fields marked @RawValue are written to the parcel as raw values, so their types need not be
 * Parcelable themselves.
 */
package seek.base.apply.presentation.apply.screen.review.types

import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import app.result.Result2
import seek.base.apply.domain.usecase.rolerequirements.QuestionsProgress
import seek.base.apply.presentation.apply.screen.review.types.ReviewValidation.DocumentValidationError
import seek.base.apply.presentation.apply.screen.review.types.ReviewValidation.EmployerSiteVisibilityValidationError
import seek.base.apply.presentation.apply.screen.review.types.ReviewValidation.PersonalDetailsValidationError
import seek.base.apply.presentation.apply.screen.review.types.ReviewValidation.RoleRequirementsValidationError
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.ui.mvi.component.MviComponent2

@StabilityInferred(parameters = 1)
sealed class ReviewState : MviComponent2 {
    /**
     * Can carry an earlier Data snapshot, which is null by default.
     */
    @Parcelize
    @StabilityInferred(parameters = 0)
    data class Loading(val dataState: Data? = null) : ReviewState()

    /**
     * Validation lists default to empty and the single errors and prompt default to null, so a
     * Data built without them holds no errors.
     */
    @StabilityInferred(parameters = 0)
    @Parcelize
    data class Data(
        val personalDetails: @RawValue PersonalDetails,
        val selectedDocuments: @RawValue SelectedDocuments,
        val questionsProgress: @RawValue Result2<QuestionsProgress>,
        val employerSiteVisibility: @RawValue EmployerSiteVisibility,
        val profileSummary: @RawValue ProfileSummary,
        val strongInterestOption: @RawValue StrongInterestOption,
        val documentsValidationErrors: List<DocumentValidationError> = emptyList(),
        val personalDetailsValidationErrors: List<PersonalDetailsValidationError> = emptyList(),
        val employerSiteVisibilityValidationError: EmployerSiteVisibilityValidationError? = null,
        val roleRequirementsValidationErrors: RoleRequirementsValidationError? = null,
        val reviewDialogDetails: ReviewPrompt? = null,
    ): ReviewState()

    /**
     * Carries only the error reason.
     */
    @StabilityInferred(parameters = 0)
    @Parcelize
    data class Error(
        val errorReason: ErrorReason,
    ): ReviewState()
}
