package seek.base.profileshared.data

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The data definitions the profile shares with other parts.
 */
fun profileSharedModule(): Module = module {
}
