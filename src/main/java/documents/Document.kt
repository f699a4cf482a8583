package documents

import apply.documents.SelectableDocument
import seek.base.documents.domain.model.VirusScanStatus

/**
 * A document of a document list, as the list shows it ([selectable]): its [id], and
 * [isProcessing] while the server's virus scan of the file runs.
 */
data class Document(val selectable: SelectableDocument) {
    val id get() = selectable.guid

    val isProcessing: Boolean
        get() = (selectable as? SelectableDocument.FileDocumentItem)?.virusScanStatus == VirusScanStatus.PENDING
}
