package seek.base.seekmax.data.repository.skills.certificate

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import seek.base.common.threading.withSeekDispatcher
import seek.base.seekmax.domain.model.skills.certificate.DocumentDownload
import seek.base.seekmax.domain.model.skills.certificate.DocumentDownloader

/**
 * Saves a document in the device's downloads through the system's download manager, which shows
 * its progress and opens it when done.
 */
class CertificateDownloadRepository(
    private val context: Context,
) : DocumentDownloader {

    override suspend fun download(download: DocumentDownload) = withSeekDispatcher {
        val request = DownloadManager.Request(Uri.parse(download.url))
            .setTitle(download.fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, download.fileName)
        context.getSystemService(DownloadManager::class.java)?.enqueue(request)
        Unit
    }
}
