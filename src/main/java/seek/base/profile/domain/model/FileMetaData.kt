package seek.base.profile.domain.model

import seek.base.documents.domain.model.VirusScanStatus

/**
 * The uploaded file behind a resume: its name and size, where it is, its virus scan and whether
 * personal details that should not be shared were found in it.
 */
data class FileMetaData(
    val name: String,
    val size: String,
    val uri: String,
    val virusScanStatus: VirusScanStatus,
    val hasSensitiveDataInfo: Boolean,
)
