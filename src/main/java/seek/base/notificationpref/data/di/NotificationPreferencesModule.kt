package seek.base.notificationpref.data.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The notification preferences' data definitions.
 */
fun notificationPreferencesModule(): Module = module {
}
