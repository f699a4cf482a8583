/*
 * Maps a domain Resume to the UI state of one resume item, where the file's virus scan status and
 * sensitive data flag decide both the error message and the overflow menu entries.
 */
package seek.base.profile.presentation.resumes.component.item

import seek.base.documents.domain.model.VirusScanStatus
import seek.base.profile.domain.model.FileMetaData
import seek.base.profile.domain.model.resume.Resume
import seek.braid.compose.components.BraidMenuItem

private fun FileMetaData.componentErrorMessage(): ResumeItemComponentErrorMessage? =
    when {
        // The virus check comes first, so a file with a virus and sensitive data shows only
        // VIRUS_DETECTED.
        virusScanStatus == VirusScanStatus.HASVIRUS -> ResumeItemComponentErrorMessage.VIRUS_DETECTED
        hasSensitiveDataInfo -> ResumeItemComponentErrorMessage.SENSITIVE_DATA_DETECTED
        else -> null
    }

// Builds the overflow menu entries that apply to the file's default flag and virus scan state.
fun FileMetaData.overflowMenuItemsFor(isDefault: Boolean): List<BraidMenuItem> {
    val showSetDefault = !isDefault && virusScanStatus == VirusScanStatus.OK
    val isVirusScanOk = virusScanStatus == VirusScanStatus.OK
    val isNotPending = virusScanStatus != VirusScanStatus.PENDING

    // Entry order here is menu order; for example, a PENDING non-default file without sensitive
    // data gives an empty list, and an OK default file gives view then delete.
    return listOfNotNull(
        if (hasSensitiveDataInfo) ResumeOverflowMenuItems.sensitiveDataItem() else null,
        if (showSetDefault) ResumeOverflowMenuItems.makeDefaultItem() else null,
        if (isVirusScanOk) ResumeOverflowMenuItems.viewItem() else null,
        if (isNotPending) ResumeOverflowMenuItems.deleteItem() else null,
    )
}

/**
 * The menu, dialog, sheet, snack bar and loading fields keep their defaults, so a freshly mapped
 * item starts closed and idle.
 */
fun Resume.toUiState() = ResumeItemComponentUiState(
    id = id,
    overflowMenuItems = fileMetaData.overflowMenuItemsFor(isDefault),
    isDefault = isDefault,
    name = fileMetaData.name,
    fileInfo = createdDateRelative,
    hasSensitiveDataInfo = fileMetaData.hasSensitiveDataInfo,
    errorMessage = fileMetaData.componentErrorMessage(),
    virusScanStatus = fileMetaData.virusScanStatus,

    )
