/*
 * Gathers the Koin modules of the profile feature's screens into one module, so that registering
 * profileModule registers all eight of the included ones.
 */
package seek.base.profile.presentation

import org.koin.core.module.Module
import org.koin.dsl.module
import seek.base.profile.presentation.nextrole.nextRoleModule
import seek.base.profile.presentation.profilephoto.profilePhotoModule
import seek.base.profile.presentation.profilesearch.profileSearchModule
import seek.base.profile.presentation.profilevisibility.profileVisibilityModule
import seek.base.profile.presentation.publicprofile.publicProfileModule
import seek.base.profile.presentation.verifications.verificationsModule

/**
 * The profile screens' definitions.
 */
fun profileModule(): Module = module {
    // A screen module left out of this list is not registered by profileModule.
    includes(profilePhotoModule(), publicProfileModule(), profileSearchModule(), profileEditModule(), profileVisibilityModule(), nextRoleModule(), profileLandingModule(), verificationsModule())
}
