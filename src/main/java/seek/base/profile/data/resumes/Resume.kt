package seek.base.profile.data.resumes

import androidx.annotation.Keep
import seek.base.profile.data.graphql.fragment.ResumesFragment
import seek.base.profile.domain.model.FileMetaData

/**
 * A resume on the profile as the profile API returns it.
 */
@Keep
data class Resume(
    val id: String,
    val createdDateUtc: String,
    val createdDateRelative: String,
    val isDefault: Boolean,
    val fileName: String,
    val fileSize: String,
    val fileUri: String,
    val virusScanStatus: VirusScanStatus,
    val hasSensitiveDataInfo: Boolean,
)

/**
 * The result of the virus scan of an uploaded file.
 */
enum class VirusScanStatus {
    PENDING,
    HASVIRUS,
    OK
}

/**
 * A scan status the app does not know yet counts as still pending.
 */
fun seek.base.graphql.data.type.VirusScanStatus.toVirusScanStatus(): VirusScanStatus = when (this) {
    seek.base.graphql.data.type.VirusScanStatus.HASVIRUS -> VirusScanStatus.HASVIRUS
    seek.base.graphql.data.type.VirusScanStatus.OK -> VirusScanStatus.OK
    else -> VirusScanStatus.PENDING
}

/**
 * Sensitive data counts as found only when the scan says so; no scan result means none found.
 */
fun ResumesFragment.Resume.toResume(): Resume = Resume(
    id = id,
    createdDateUtc = createdDateUtc,
    createdDateRelative = createdDateRelative,
    isDefault = isDefault,
    fileName = fileMetadata.name,
    fileSize = fileMetadata.size,
    fileUri = fileMetadata.uri,
    virusScanStatus = fileMetadata.virusScanStatus.toVirusScanStatus(),
    hasSensitiveDataInfo = fileMetadata.sensitiveDataInfo?.isDetected == true,
)

fun Resume.toDomainResume(): seek.base.profile.domain.model.resume.Resume =
    seek.base.profile.domain.model.resume.Resume(
        id = id,
        createdDateUtc = createdDateUtc,
        createdDateRelative = createdDateRelative,
        isDefault = isDefault,
        fileMetaData = FileMetaData(
            name = fileName,
            size = fileSize,
            uri = fileUri,
            virusScanStatus = when (virusScanStatus) {
                VirusScanStatus.PENDING -> seek.base.documents.domain.model.VirusScanStatus.PENDING
                VirusScanStatus.HASVIRUS -> seek.base.documents.domain.model.VirusScanStatus.HASVIRUS
                VirusScanStatus.OK -> seek.base.documents.domain.model.VirusScanStatus.OK
            },
            hasSensitiveDataInfo = hasSensitiveDataInfo,
        ),
    )

/**
 * The resume to make the default, by id.
 */
data class SetDefaultResumeParams(
    val id: String,
)
