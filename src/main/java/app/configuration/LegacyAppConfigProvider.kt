/*
 * Declares an interface that returns the app config synchronously, kept only for legacy callers.
 */
package app.configuration

import seek.base.configuration.domain.model.AppConfig

@Deprecated("To support legacy synchronous get only")
interface LegacyAppConfigProvider {

    @Deprecated("To support legacy synchronous get only")
    fun get(): AppConfig
}
