package seek.base.seekmax.domain.model.skills.certificate

/**
 * A document to save on the device: where it is and the file name to save it under.
 */
data class DocumentDownload(val url: String, val fileName: String)

/**
 * Saves documents on the device.
 */
interface DocumentDownloader {
    suspend fun download(download: DocumentDownload)
}
