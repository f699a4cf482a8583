/*
 * Models the education screen as a loaded page, a loading state or an error, each carrying its
 * operation type. The helper queries below only ever report true for the page case.
 */
package education.qualification.ui

import kotlinx.parcelize.Parcelize
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.ui.mvi.component.MviComponent2
import seek.base.profile.presentation.education.types.OperationType

sealed class EducationUiState(open val operationType: OperationType) : MviComponent2 {

    /**
     * Loading and error states never count as editing, whatever their operation type.
     */
    fun isEditing() = this is Page && operationType != OperationType.View

    /**
     * A non-page state, or a page whose verification flag is false, gives false.
     */
    fun isVerified() = (this as? Page)?.verificationUiState?.isVerified == true

    /**
     * Uses data-class equality, so a change in any page field makes the page differ, while
     * non-page states always return false.
     */
    fun isDifferentPageFrom(other: EducationUiState) =
        this is Page && this != other

    @Parcelize
    data class Page(
        override val operationType: OperationType,
        val qualificationId: String?,
        val verificationUiState: EducationVerificationUiState,
        val nameUiState: EducationNameUiState,
        val completionUiState: EducationCompletionUiState,
        val highlightsUiState: EducationHighlightsUiState,
        val dialog: EducationStatusUiState? = null,
        val isLoading: Boolean = false
    ) : EducationUiState(operationType)

    @Parcelize
    data class Loading(
        override val operationType: OperationType,
    ) : EducationUiState(operationType)

    @Parcelize
    data class Error(
        override val operationType: OperationType,
        val errorReason: ErrorReason,
    ) : EducationUiState(operationType)

}
