package apply.documents

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.apply.presentation.apply.screen.documents.types.DocumentValidationErrorType
import seek.base.documents.domain.model.DocumentType
import seek.base.documents.domain.model.VirusScanStatus

/**
 * The documents step's rules: a resume and a cover letter (and the selection criteria, when the
 * job asks for them) must each be chosen, "don't include" counting as a choice; a chosen file
 * that the virus scan found infected is no valid choice.
 */
object DocumentsValidation {

    @Parcelize
    data class ValidationError(
        val documentType: DocumentType,
        val errorType: DocumentValidationErrorType,
    ) : Parcelable

    fun validate(state: DocumentsState.Data): List<ValidationError> = listOfNotNull(
        validate(DocumentType.RESUME, state.resumes),
        validate(DocumentType.COVER_LETTER, state.coverLetters),
        state.selectionCriterias?.let { validate(DocumentType.SELECTION_CRITERIA, it) },
    )

    private fun validate(documentType: DocumentType, documents: List<SelectableDocument>): ValidationError? {
        val selected = documents.firstOrNull { it.isSelected }
        return when {
            selected == null -> ValidationError(documentType, DocumentValidationErrorType.NO_SELECTION)
            selected is SelectableDocument.FileDocumentItem && selected.virusScanStatus == VirusScanStatus.HASVIRUS ->
                ValidationError(documentType, DocumentValidationErrorType.HAS_VIRUS)
            else -> null
        }
    }
}
