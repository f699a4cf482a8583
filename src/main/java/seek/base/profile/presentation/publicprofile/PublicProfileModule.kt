/*
 * Registers with Koin how the public profile pieces are built. The view model is scoped to the
 * public profile screen and receives its saved state handle as a parameter supplied at creation.
 * The tracker is a factory, so each request gets a new instance.
 */
package seek.base.profile.presentation.publicprofile

import androidx.lifecycle.SavedStateHandle
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import seek.base.auth.presentation.common.AuthenticationStateHelper
import seek.base.common.utils.TrackingTool
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.profile.domain.usecase.publicprofile.GetPublicProfileUseCase
import seek.base.profile.presentation.publicprofile.tracking.ProfilePublicViewTracker

fun publicProfileModule(): Module =
    module {
        scope<PublicProfileScreen> {
            viewModel { (handle: SavedStateHandle) ->
                PublicProfileViewModel(
                    get<GetPublicProfileUseCase>(),
                    get<AuthenticationStateHelper>(),
                    get<ProfilePublicViewTracker>(),
                    handle
                )
            }
        }

        factory {
            // The locale provider is resolved by the "getAppLocale" qualifier, so a binding with
            // that exact name must exist.
            ProfilePublicViewTracker(get<TrackingTool>(), get<GetAppLocale>(named("getAppLocale")))
        }
    }
