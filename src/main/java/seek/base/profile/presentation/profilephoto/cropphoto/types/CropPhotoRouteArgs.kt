/*
 * Crop-route arguments: the photo URI string and the tracking context its events reuse.
 */
package seek.base.profile.presentation.profilephoto.cropphoto.types

import navigation.template.RouteArgs
import seek.base.core.presentation.tracking.TrackingContext

data class CropPhotoRouteArgs(
    val trackingContext: TrackingContext,
    val profilePhotoUri: String,
) : RouteArgs
