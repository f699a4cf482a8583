/*
 * A tracking event for the add-credentials press that sends the certificate id and course name as
 * its data, under a fixed event name.
 */
package seek.base.seekmax.presentation.screen.pdf.tracking

import seek.base.common.tracking.SegmentEvent

/**
 * Sent by the certificate viewer (see CertificateViewerTracker).
 */
data class AddCredentialsPressed(
    val certificateId: String,
    val courseName: String,
) : SegmentEvent() {
    override val eventName = "add_credentials_pressed"

    /**
     * Each key is spelled the same as the property it holds.
     */
    override val data = mapOf(
        "certificateId" to certificateId,
        "courseName" to courseName,
    )
}
