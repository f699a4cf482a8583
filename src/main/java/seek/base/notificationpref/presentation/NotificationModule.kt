package seek.base.notificationpref.presentation

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The notification preferences screens' definitions.
 */
fun notificationModule(): Module = module {
}
