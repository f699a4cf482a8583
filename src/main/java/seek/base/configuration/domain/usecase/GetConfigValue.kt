package seek.base.configuration.domain.usecase

import app.configuration.LegacyAppConfigProvider
import seek.base.common.model.ConfigDefault
import seek.base.configuration.domain.util.AppConfigUtil

/**
 * A config value for this zone and locale: the app config's entry, else the value's own override
 * for the locale, else its default. Numbers are read as the default's number type.
 */
class GetConfigValue(
    private val appConfigProvider: LegacyAppConfigProvider,
    private val appConfigUtil: AppConfigUtil,
) {
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    suspend operator fun <T> invoke(configDefault: ConfigDefault<T>): T {
        val configured = appConfigProvider.get().configValues[configDefault.key]
        val value = appConfigUtil.getZonedValue<Any>(configured ?: (configDefault.overrides as Map<String, Any>))
            ?: return configDefault.default
        val default = configDefault.default
        return when {
            value is Number && default is Int -> value.toInt()
            value is Number && default is Long -> value.toLong()
            value is Number && default is Float -> value.toFloat()
            value is Number && default is Double -> value.toDouble()
            else -> value
        } as T
    }
}
