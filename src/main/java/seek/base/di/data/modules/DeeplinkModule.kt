package seek.base.di.data.modules

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The app's deep link data definitions.
 */
fun deeplinkModule(): Module = module {
}
