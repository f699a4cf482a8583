/*
 * A tracking event for the certificate loading successfully, with the same two fields as the
 * failure event.
 */
package seek.base.seekmax.presentation.screen.pdf.tracking

import seek.base.common.tracking.SegmentEvent

/**
 * Sent by the certificate viewer (see CertificateViewerTracker).
 */
data class CertificateViewerLoadSucceeded(
    val actionOrigin: String,
    val certificateId: String,
) : SegmentEvent() {
    override val eventName = "certificate_viewer_load_succeeded"

    /**
     * The keys match those of CertificateViewerLoadFailed, so the two outcomes share field names.
     */
    override val data = mapOf(
        "actionOrigin" to actionOrigin,
        "certificateId" to certificateId,
    )
}
