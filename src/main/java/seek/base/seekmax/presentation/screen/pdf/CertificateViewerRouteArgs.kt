package seek.base.seekmax.presentation.screen.pdf

import navigation.template.RouteArgs

/**
 * The certificate to show, the module it is for ([contentReferenceId], and its title) and where it
 * was opened from.
 */
data class CertificateViewerRouteArgs(
    val certificateId: String,
    val contentReferenceId: String,
    val courseName: String,
    val actionOrigin: String,
) : RouteArgs
