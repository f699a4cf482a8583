/*
 * Saves typed document text through the application's document selections and returns the UUID
 * that write gives back.
 */
package seek.base.apply.presentation.apply.screen.documents

import java.util.UUID
import seek.base.apply.domain.usecase.documents.ApplicationDocumentSelections
import seek.base.documents.domain.model.DocumentType

/**
 * Keeps written documents in the application's document choices.
 */
class WrittenDocumentsStateProcessorImpl(
    private val selections: ApplicationDocumentSelections,
) : WrittenDocumentsStateProcessor {

    /**
     * Hands the type and text straight to write, with no checks here, so an empty text goes
     * through as given.
     */
    override suspend fun save(documentType: DocumentType, text: String): UUID = selections.write(documentType, text)
}
