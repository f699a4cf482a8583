/*
 * A tracking event for the certificate failing to load, sending only the action origin and
 * certificate id.
 */
package seek.base.seekmax.presentation.screen.pdf.tracking

import seek.base.common.tracking.SegmentEvent

/**
 * Sent by the certificate viewer (see CertificateViewerTracker).
 */
data class CertificateViewerLoadFailed(
    val actionOrigin: String,
    val certificateId: String,
) : SegmentEvent() {
    override val eventName = "certificate_viewer_load_failed"

    /**
     * There is no content reference id here, unlike the displayed and download events.
     */
    override val data = mapOf(
        "actionOrigin" to actionOrigin,
        "certificateId" to certificateId,
    )
}
