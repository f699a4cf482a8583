package seek.base.configuration.domain.usecase

import app.configuration.LegacyAppConfigProvider
import kotlinx.coroutines.runBlocking
import seek.base.configuration.domain.util.AppConfigUtil

/**
 * The app config's value under a key for this zone and locale, read at once (not suspending);
 * numbers are read as the asked number type. A key the config lacks throws.
 */
class GetConfigurationValue(
    private val appConfigProvider: LegacyAppConfigProvider,
    private val appConfigUtil: AppConfigUtil,
) {
    inline operator fun <reified T> invoke(key: String): T {
        val value = value(key)
        return when {
            value is Number && T::class == Int::class -> value.toInt()
            value is Number && T::class == Long::class -> value.toLong()
            value is Number && T::class == Double::class -> value.toDouble()
            value is Number && T::class == Float::class -> value.toFloat()
            else -> value
        } as T
    }

    @Suppress("DEPRECATION")
    fun value(key: String): Any {
        val configured = appConfigProvider.get().configValues[key]
        return runBlocking { appConfigUtil.getZonedValue<Any>(configured) }
            ?: throw NoSuchElementException("No config value $key")
    }
}
