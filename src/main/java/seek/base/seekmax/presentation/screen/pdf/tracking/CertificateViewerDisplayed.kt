/*
 * A tracking event for the certificate viewer being shown, carrying the action origin, certificate
 * id and content reference id as its data.
 */
package seek.base.seekmax.presentation.screen.pdf.tracking

import seek.base.common.tracking.SegmentEvent

/**
 * Sent by the certificate viewer (see CertificateViewerTracker).
 */
data class CertificateViewerDisplayed(
    val actionOrigin: String,
    val certificateId: String,
    val contentReferenceId: String,
) : SegmentEvent() {
    override val eventName = "certificate_viewer_displayed"

    /**
     * Each key repeats its property name exactly, so all three constructor values are sent.
     */
    override val data = mapOf(
        "actionOrigin" to actionOrigin,
        "certificateId" to certificateId,
        "contentReferenceId" to contentReferenceId,
    )
}
