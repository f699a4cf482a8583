package seek.base.documents.domain.model

/**
 * Input parameters required to process a document upload.
 */
public data class ProcessDocumentUploadInput(
    /**
     * Uploaded file ID
     */
    val id: String,
    /**
     * File name for the uploaded document
     */
    val fileName: String?,
    /**
     * The type of document to upload
     */
    val documentType: DocumentType,
    /**
     * Link to the document
     */
    val link: String?,
    /**
     * The context of what this document is being uploaded for
     */
    val contextId: String? = null,
    /**
     * The local file URI.
     */
    val localFileUri: String? = null,
)
