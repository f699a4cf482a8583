package app.configuration

import seek.base.configuration.domain.model.WLAppLocale

/**
 * Provides the app locale.
 */
interface AppLocaleProvider {
    /**
     * Read-only to callers. An implementation may still return a different value on each read.
     */
    val locale: WLAppLocale
}
