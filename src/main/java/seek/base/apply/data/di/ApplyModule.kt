package seek.base.apply.data.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The apply flow's data definitions.
 */
fun applyModule(): Module = module {
}
