package seek.base.profile.data

import org.koin.core.module.Module
import seek.base.profile.data.nextrole.nextRoleDataModule
import seek.base.profile.data.profilephoto.profilePhotoModule
import seek.base.profile.data.profilesearch.profileSearchModule
import seek.base.profile.data.profilevisibility.profileVisibilityDataModule
import seek.base.profile.data.publicprofile.publicProfileModule

/**
 * The profile part's data modules.
 */
fun profileModule(): List<Module> = listOf(
    profileDataModule(),
    publicProfileModule(),
    profilePhotoModule(),
    profileSearchModule(),
    profileVisibilityDataModule(),
    nextRoleDataModule(),
)
