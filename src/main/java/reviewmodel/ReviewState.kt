package reviewmodel

import documentmodel.DocumentUiState
import loadable.Loadable
import seek.base.apply.domain.usecase.rolerequirements.QuestionsProgress
import seek.base.apply.presentation.compose.screen.review.types.StrongInterestState
import seek.base.profile.domain.model.VisibilityLevel2

/**
 * The compose review's state: loading, the application as loaded with its validation errors and
 * dialog, or submitting (keeping the loaded state, if any).
 */
sealed class ReviewState {
    data object Loading : ReviewState()

    data class Loaded(
        val personalDetails: PersonalDetailsInput,
        val selectedDocuments: SelectedDocuments,
        val visibility: VisibilityInput,
        val questionsProgress: Loadable<QuestionsProgress>,
        val strongInterestState: StrongInterestState,
        val documentErrors: List<ReviewError.DocumentError> = emptyList(),
        val personalDetailsErrors: List<ReviewError.PersonalDetailError> = emptyList(),
        val visibilityError: ReviewError.VisibilityError? = null,
        val questionsError: ReviewError.QuestionsIncomplete? = null,
        val errorDialog: ReviewEffect? = null,
    ) : ReviewState()

    data class Submitting(val state: Loaded?) : ReviewState()
}

/** The names and email the application needs. */
data class PersonalDetailsInput(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
)

/** The documents chosen; selection criteria only where the job asks for them. */
data class SelectedDocuments(
    val resume: Loadable<DocumentUiState>,
    val coverLetter: Loadable<DocumentUiState>,
    val selectionCriteria: Loadable<DocumentUiState>?,
)

/** The employer-site visibility chosen. */
data class VisibilityInput(val level: VisibilityLevel2)
