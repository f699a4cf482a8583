package seek.base.apply.domain.model.document

import java.util.UUID
import seek.base.common.model.ErrorReason
import seek.base.documents.domain.model.VirusScanStatus

/**
 * A document an application can carry: an uploaded file or a text written in the app.
 */
sealed class Document {
    abstract val guid: UUID?
}

/**
 * An uploaded file (a resume, cover letter or selection criteria), with the server's virus scan of
 * it. errorState and localFileUri belong to a file still being uploaded from this device.
 */
data class FileDocument(
    override val guid: UUID?,
    val self: String? = null,
    val id: String? = null,
    val fileName: String?,
    val createdDateRelative: String? = null,
    val blobUri: String? = null,
    val isDefaultSelection: Boolean = false,
    val virusScanStatus: VirusScanStatus = VirusScanStatus.PENDING,
    val isRecentUpload: Boolean = false,
    val hasSensitiveDataInfo: Boolean? = null,
    val errorState: ErrorReason? = null,
    val localFileUri: String? = null,
) : Document()

/**
 * A cover letter or selection criteria written in the app.
 */
data class WrittenDocument(
    override val guid: UUID?,
    val self: String? = null,
    val writtenText: String?,
) : Document()
