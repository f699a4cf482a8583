/*
 * Route arguments for the preview screen: the caller's tracking context and the local photo URI as
 * a string.
 */
package seek.base.profile.presentation.profilephoto.previewprofilephoto

import navigation.template.RouteArgs
import seek.base.core.presentation.tracking.TrackingContext

data class PreviewPhotoRouteArgs(
    val trackingContext: TrackingContext,
    val profilePhotoLocalUri: String
) : RouteArgs
