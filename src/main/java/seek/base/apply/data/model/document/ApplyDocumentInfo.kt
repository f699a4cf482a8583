package seek.base.apply.data.model.document

import java.util.UUID
import seek.base.profile.data.resumes.VirusScanStatus

/**
 * A document of an application as the apply data reads it: where it lives, its file and its
 * virus scan; ApplyUploadDocumentInfo adds an upload's error and local file.
 */
open class ApplyDocumentInfo(
    open val self: String?,
    open val guid: UUID?,
    open val id: Int?,
    open val fileName: String?,
    open val blobUri: String,
    open val virusScanStatus: VirusScanStatus?,
    open val isRecentUpload: Boolean?,
    open val hasSensitiveDataInfo: Boolean?,
)
