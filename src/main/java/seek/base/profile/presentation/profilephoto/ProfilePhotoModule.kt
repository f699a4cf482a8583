/*
 * Wires the profile photo crop and preview screens into Koin. Each view model lives in its
 * screen's scope and must be given a SavedStateHandle, from which it reads its route args. The
 * route's tracking context is then passed as a parameter to an unscoped tracker factory, which
 * also takes the GetAppLocale registered under the name "getAppLocale".
 */
package seek.base.profile.presentation.profilephoto

import app.navigation.UrlNavigator
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import androidx.lifecycle.SavedStateHandle
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profile.presentation.profilephoto.cropphoto.CropImageProcessor
import seek.base.profile.presentation.profilephoto.cropphoto.CropPhotoScreen
import seek.base.profile.presentation.profilephoto.cropphoto.CropPhotoViewModel
import seek.base.profile.presentation.profilephoto.cropphoto.tracking.PhotoCroppingTracker
import seek.base.profile.presentation.profilephoto.cropphoto.types.CropPhotoRouteArgs
import seek.base.profile.presentation.profilephoto.photoupload.ProfileAvatarProcessor
import seek.base.profile.presentation.profilephoto.previewprofilephoto.PreviewPhotoRouteArgs
import seek.base.profile.presentation.profilephoto.previewprofilephoto.PreviewPhotoScreen
import seek.base.profile.presentation.profilephoto.previewprofilephoto.PreviewPhotoViewModel
import seek.base.profile.presentation.profilephoto.previewprofilephoto.UriBytesReader
import seek.base.profile.presentation.profilephoto.tracking.ProfilePhotoTracker

fun profilePhotoModule() = module {
    scope<CropPhotoScreen> {
        // The handle is destructured from the parameters given at resolution, so resolving without
        // one fails.
        viewModel { (handle: SavedStateHandle) ->
            val routeArgs = CropPhotoScreen.route.getArgs(handle)
            CropPhotoViewModel(
                args = routeArgs,
                cropImageProcessor = get(),
                photoCroppingTracker = get<PhotoCroppingTracker> {
                    // Uses the context the screen was opened with, so crop events are tracked
                    // under that context; the factory below expects exactly this one parameter.
                    parametersOf(routeArgs.trackingContext)
                }
            )
        }
        // Only resolvable inside the CropPhotoScreen scope, and a new processor is built on each
        // request.
        factory { CropImageProcessor(get()) }
    }

    // A factory rather than a single, so each screen gets a tracker bound to its own
    // TrackingContext.
    factory { (trackingContext: TrackingContext) ->
        PhotoCroppingTracker(
            trackingTool = get(),
            trackingContext = trackingContext,
            getAppLocale = get<GetAppLocale>(named("getAppLocale"))
        )
    }

    // The constructor arguments are passed by position, so their order must match
    // ProfilePhotoTracker's constructor.
    factory { (trackingContext: TrackingContext) ->
        ProfilePhotoTracker(get(), trackingContext, get<GetAppLocale>(named("getAppLocale")))
    }

    scope<PreviewPhotoScreen> {
        viewModel { (handle: SavedStateHandle) ->
            val routeArgs = PreviewPhotoScreen.route.getArgs(handle)
            PreviewPhotoViewModel(
                routeArgs = routeArgs,
                imageBytesReader = get(),
                featureToggle = get(),
                processProfilePhoto = get(),
                privacyEndpoint = get(),
                photoNavigationDestinations = get<UrlNavigator>(),
                profileAvatarProcessor = get(),
                profilePhotoTracker = get<ProfilePhotoTracker> {
                    parametersOf(routeArgs.trackingContext)
                },

                )
        }
        // Visible only inside the PreviewPhotoScreen scope, like the avatar processor below.
        factory { UriBytesReader(get()) }
        factory {
            ProfileAvatarProcessor(
                createProfileAvatar = get(),
                uploadProfileAvatar = get(),
                getProfileAvatarStatus = get(),
                refreshProfileAvatar = get()
            )
        }
    }
}
