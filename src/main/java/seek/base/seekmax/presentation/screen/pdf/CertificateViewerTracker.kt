/*
 * Declares the analytics hooks the certificate viewer calls for display, load outcome, download
 * and add-credentials actions; most of them take an action origin and a certificate id.
 */
package seek.base.seekmax.presentation.screen.pdf

interface CertificateViewerTracker {
    fun trackDisplayed(actionOrigin: String, certificateId: String, contentReferenceId: String)
    fun trackLoadSucceeded(actionOrigin: String, certificateId: String)
    fun trackLoadFailed(actionOrigin: String, certificateId: String)
    fun trackDownloadPressed(actionOrigin: String, certificateId: String, contentReferenceId: String)
    fun trackAddCredentialsPressed(certificateId: String, courseName: String)
}
