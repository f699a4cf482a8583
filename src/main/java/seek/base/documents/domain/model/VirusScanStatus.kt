package seek.base.documents.domain.model

/**
 * Result of the server's virus scan of an uploaded document.
 */
enum class VirusScanStatus {
    PENDING,
    HASVIRUS,
    OK,
}
