/*
 * Describes an application document upload, handing each shared field to the ApplyDocumentInfo
 * constructor in order while keeping the error state and local file URI to itself.
 */
package seek.base.apply.data.model.document

import java.util.UUID
import seek.base.common.model.ErrorReason
import seek.base.profile.data.resumes.VirusScanStatus

/**
 * Only blobUri must be given; scan status and error default to null, both flags to false.
 */
data class ApplyUploadDocumentInfo(
    override val self: String?,
    override val guid: UUID?,
    override val id: Int?,
    override val fileName: String?,
    override val blobUri: String,
    override val virusScanStatus: VirusScanStatus? = null,
    override val isRecentUpload: Boolean? = false,
    override val hasSensitiveDataInfo: Boolean? = false,
    val errorState: ErrorReason? = null,
    val localFileUri: String? = null,
) : ApplyDocumentInfo(
    self,
    guid,
    id,
    fileName,
    blobUri,
    virusScanStatus,
    isRecentUpload,
    hasSensitiveDataInfo
)
