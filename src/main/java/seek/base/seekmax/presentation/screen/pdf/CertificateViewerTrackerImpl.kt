/*
 * Implements the certificate viewer tracker by wrapping each call's arguments in a matching
 * tracking event object and passing it to the injected TrackingTool in a single call. No method
 * filters, transforms or validates its strings, so empty or blank identifiers are forwarded
 * exactly as given. Each invocation produces exactly one track call.
 */
package seek.base.seekmax.presentation.screen.pdf

import seek.base.common.utils.TrackingTool
import seek.base.seekmax.presentation.screen.pdf.tracking.AddCredentialsPressed
import seek.base.seekmax.presentation.screen.pdf.tracking.CertificateViewerDisplayed
import seek.base.seekmax.presentation.screen.pdf.tracking.CertificateViewerDownloadPressed
import seek.base.seekmax.presentation.screen.pdf.tracking.CertificateViewerLoadFailed
import seek.base.seekmax.presentation.screen.pdf.tracking.CertificateViewerLoadSucceeded

/**
 * Holds no state besides the tracking tool, so calling a method twice sends two events.
 */
class CertificateViewerTrackerImpl(
    private val trackingTool: TrackingTool,
) : CertificateViewerTracker {

    override fun trackDisplayed(
        actionOrigin: String,
        certificateId: String,
        contentReferenceId: String,
    ) {
        trackingTool.track(
            CertificateViewerDisplayed(
                actionOrigin = actionOrigin,
                certificateId = certificateId,
                contentReferenceId = contentReferenceId,
            ),
        )
    }

    override fun trackLoadSucceeded(
        actionOrigin: String,
        certificateId: String,
    ) {
        trackingTool.track(
            CertificateViewerLoadSucceeded(
                actionOrigin = actionOrigin,
                certificateId = certificateId,
            ),
        )
    }

    /**
     * Mirrors trackLoadSucceeded with the same fields and differs only in the event type it sends.
     */
    override fun trackLoadFailed(
        actionOrigin: String,
        certificateId: String,
    ) {
        trackingTool.track(
            CertificateViewerLoadFailed(
                actionOrigin = actionOrigin,
                certificateId = certificateId,
            ),
        )
    }

    override fun trackDownloadPressed(
        actionOrigin: String,
        certificateId: String,
        contentReferenceId: String,
    ) {
        trackingTool.track(
            CertificateViewerDownloadPressed(
                actionOrigin = actionOrigin,
                certificateId = certificateId,
                contentReferenceId = contentReferenceId,
            ),
        )
    }

    /**
     * Unlike the other methods, this event carries the course name and no action origin.
     */
    override fun trackAddCredentialsPressed(
        certificateId: String,
        courseName: String,
    ) {
        trackingTool.track(
            AddCredentialsPressed(
                certificateId = certificateId,
                courseName = courseName,
            ),
        )
    }
}
