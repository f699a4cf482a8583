package seek.base.profile.data.nextrole

import org.koin.core.module.Module
import org.koin.dsl.module
import seek.base.profile.domain.usecase.nextrole.UpdateNextRole

/**
 * Saving the next role's preferences.
 */
fun nextRoleDataModule(): Module = module {
    single { NextRoleRepository(get()) }
    factory { UpdateNextRole(get<NextRoleRepository>(), get()) }
}
