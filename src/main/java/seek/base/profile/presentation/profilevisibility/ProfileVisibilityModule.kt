/*
 * Registers with Koin what the visibility screens need: two tracking helpers, created fresh on
 * each request, and the view models of the four screens.
 */
package seek.base.profile.presentation.profilevisibility

import androidx.lifecycle.SavedStateHandle
import app.navigation.UrlNavigator
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModelOf
import org.koin.core.qualifier.named
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import seek.base.profile.presentation.profilevisibility.profilevisibilitypublic.ProfileVisibilityViewModel
import seek.base.profile.presentation.profilevisibility.profilevisibilitypublic.PublicProfileVisibilityTracker
import seek.base.profile.presentation.profilevisibility.shareconsent.ProfileVisibilityShareProfileConsentViewModel
import seek.base.profile.presentation.profilevisibility.shareconsentlite.createconsent.ProfileShareConsentLiteViewModel
import seek.base.profile.presentation.profilevisibility.shareconsentlite.sharecosentdetails.ProfileVisibilityLiteConsentDetailsViewModel
import seek.base.profile.presentation.profilevisibility.tracking.ProfileVisibilityStatusesTrackingHelper

/**
 * The visibility screens' view models; the learn-more link's navigator is looked up when tapped.
 */
fun profileVisibilityModule(): Module = module {
    // The second argument is the binding registered under the name getAppLocale, not one looked up
    // by type.
    factory { PublicProfileVisibilityTracker(get(), get(named("getAppLocale"))) }
    factory { ProfileVisibilityStatusesTrackingHelper(get()) }
    // The SavedStateHandle is passed as a parameter at resolution, and the six get() calls fill
    // the rest of the constructor by type. UrlNavigator is wrapped in lazy, so it is resolved only
    // when the learn-more handler reads it.
    viewModel { (handle: SavedStateHandle) ->
        ProfileVisibilityViewModel(handle, get(), get(), get(), get(), get(), get(), lazy { get<UrlNavigator>() })
    }
    viewModelOf(::ProfileVisibilityShareProfileConsentViewModel)
    viewModelOf(::ProfileShareConsentLiteViewModel)
    viewModelOf(::ProfileVisibilityLiteConsentDetailsViewModel)
}
