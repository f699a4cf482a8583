package seek.base.profile.presentation.profilephoto

import android.os.Bundle
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.MviActivity
import seek.base.profile.presentation.profilephoto.cropphoto.CropPhotoScreen
import seek.base.profile.presentation.profilephoto.cropphoto.types.CropPhotoRouteArgs
import seek.base.profile.presentation.profilephoto.previewprofilephoto.PreviewPhotoRouteArgs
import seek.base.profile.presentation.profilephoto.previewprofilephoto.PreviewPhotoScreen

/**
 * Hosts the new profile photo's flow: the crop screen first when manual cropping is on, else
 * straight to the preview, from where the photo is uploaded.
 */
class ProfilePhotoActivity : MviActivity() {
    override val screens = setOf(CropPhotoScreen(), PreviewPhotoScreen())

    override val navigationRoute: NavigationRoute<*>
        get() = if (intent.getBooleanExtra(MANUAL_CROP_KEY, false)) CropPhotoScreen.route else PreviewPhotoScreen.route

    companion object {
        private const val MANUAL_CROP_KEY = "profile_photo_manual_crop"

        /**
         * The start screen's arguments, written through its route so it reads them back.
         */
        fun createBundle(photoUriString: String, trackingContext: TrackingContext, isManualCropEnabled: Boolean): Bundle =
            Bundle().also {
                it.putBoolean(MANUAL_CROP_KEY, isManualCropEnabled)
                if (isManualCropEnabled) {
                    CropPhotoScreen.route.putArgs(CropPhotoRouteArgs(trackingContext, photoUriString), it)
                } else {
                    PreviewPhotoScreen.route.putArgs(PreviewPhotoRouteArgs(trackingContext, photoUriString), it)
                }
            }
    }
}
