package documentmodel

import seek.base.documents.domain.model.VirusScanStatus

/**
 * A chosen document as the review shows it: none included, or a file with its scan status.
 */
sealed class DocumentUiState {
    data object Empty : DocumentUiState()

    data class File(
        val hasSensitivePersonalInfo: Boolean,
        val virusScanStatus: VirusScanStatus,
    ) : DocumentUiState()
}
