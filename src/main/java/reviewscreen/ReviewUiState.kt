package reviewscreen

import app.result.Result2
import seek.base.apply.domain.usecase.rolerequirements.QuestionsProgress
import seek.base.apply.presentation.apply.screen.review.types.EmployerSiteVisibility
import seek.base.apply.presentation.apply.screen.review.types.PersonalDetails
import seek.base.apply.presentation.apply.screen.review.types.ProfileSummary
import seek.base.apply.presentation.apply.screen.review.types.ReviewPrompt
import seek.base.apply.presentation.apply.screen.review.types.SelectedDocuments
import seek.base.common.model.ErrorReason

/**
 * What the compose review page shows: its content (under the loading overlay while it loads or
 * submits, [Loaded] with no content before the first load), or the error that stopped the load.
 * Each section's `editable` says whether its presses are sent.
 */
sealed class ReviewUiState {
    data class Loaded(val content: Content?) : ReviewUiState()

    data class Error(val message: ErrorReason) : ReviewUiState()

    data class Content(
        val personalDetails: PersonalDetails,
        val personalDetailsEditable: Boolean,
        val documents: SelectedDocuments,
        val documentsEditable: Boolean,
        val roleRequirements: Result2<QuestionsProgress>,
        val roleRequirementsEditable: Boolean,
        val profile: ProfileSummary,
        val employerSiteVisibility: EmployerSiteVisibility,
        val employerSiteVisibilityEditable: Boolean,
        val prompt: ReviewPrompt? = null,
    ) : ReviewUiState()
}
