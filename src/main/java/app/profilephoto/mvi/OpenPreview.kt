/*
 * Navigation action that opens the preview screen for a photo the user has just cropped, passing
 * its local URI along with the tracking context.
 */
package app.profilephoto.mvi

import androidx.navigation.NavController
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.profile.presentation.profilephoto.previewprofilephoto.PreviewPhotoRouteArgs
import seek.base.profile.presentation.profilephoto.previewprofilephoto.PreviewPhotoScreen

/**
 * Navigates to the preview route to show the cropped photo to the user.
 */
internal data class OpenPreview(
    val profilePhotoLocalUri: String,
    val trackingContext: TrackingContext
) : NavigationAction {

    override fun navigate(navController: NavController) {
        // Both values travel to the preview screen inside the route that createRoute builds from
        // the args.
        navController.navigate(
            route = PreviewPhotoScreen.route.createRoute(
                PreviewPhotoRouteArgs(
                    trackingContext = trackingContext,
                    profilePhotoLocalUri = profilePhotoLocalUri
                )
            )
        )
    }
}
