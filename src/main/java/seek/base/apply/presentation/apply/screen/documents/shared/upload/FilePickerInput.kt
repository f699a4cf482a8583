/*
 * Carries the document type that a file pick is launched for.
 */
package seek.base.apply.presentation.apply.screen.documents.shared.upload

import seek.base.documents.domain.model.DocumentType

internal data class FilePickerInput(
    val documentType: DocumentType
)
