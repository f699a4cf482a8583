/*
 * Hands a certificate's address and file name to the document downloader as one DocumentDownload.
 */
package seek.base.seekmax.domain.usecase.skills.certificate

import seek.base.common.threading.withSeekDispatcher
import seek.base.seekmax.domain.model.skills.certificate.DocumentDownload
import seek.base.seekmax.domain.model.skills.certificate.DocumentDownloader

/**
 * Saves a certificate's document on the device under [fileName].
 */
class DownloadCertificate(
    private val downloadDocument: DocumentDownloader,
) {
    suspend fun execute(url: String, fileName: String) = withSeekDispatcher {
        // Wraps url and fileName unchanged; url may be the address GetCertificateUrl returns.
        downloadDocument.download(DocumentDownload(url, fileName))
    }
}
