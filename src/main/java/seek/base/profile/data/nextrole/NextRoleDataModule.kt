/*
 * Registers the next role types with Koin: there is one shared NextRoleRepository, and a new
 * UpdateNextRole and GetNextRightToWorkOptionsByCountryCode are built on each request.
 */
package seek.base.profile.data.nextrole

import org.koin.core.module.Module
import org.koin.dsl.module
import seek.base.profile.domain.usecase.nextrole.UpdateNextRole
import seek.base.profile.domain.usecase.nextrole.righttowork.GetNextRightToWorkOptionsByCountryCode

/**
 * Saving the next role's preferences.
 */
fun nextRoleDataModule(): Module = module {
    single { NextRoleRepository(get()) }
    // The repository is asked for by its own type, NextRoleRepository, which is the type the
    // single above registers.
    factory { UpdateNextRole(get<NextRoleRepository>(), get()) }
    factory { GetNextRightToWorkOptionsByCountryCode(get()) }
}
