/*
 * Looks up a config value for the current app locale in a map keyed by zone, language tag and
 * language. It also checks a version number against optional bounds.
 */
package seek.base.configuration.domain.util

import seek.base.configuration.domain.usecase.GetAppLocale

class AppConfigUtil(
    private val getAppLocale: GetAppLocale
) {
    // Tries the most specific zone/locale key first, then broader keys, then "default"
    suspend fun <T> getZonedValue(valueMap: Map<String, T>?): T? {
        // getAppLocale is called on every lookup; nothing here caches the locale.
        val locale = getAppLocale.invoke()
        val tag = locale.languageTag
        val zone = locale.country.seekZone
        val lang = locale.language.languageIsoCode

        // A null map gives null.
        return valueMap?.get("$zone-$tag") ?: valueMap?.get("$zone-$lang")
        ?: valueMap?.get(zone) ?: valueMap?.get(tag)
        ?: valueMap?.get(lang) ?: valueMap?.get("default")
    }

    /**
     * Both bounds are inclusive and a null bound sets no limit, e.g. version 5 with min 5 and max
     * null gives true.
     */
    fun isVersionInRange(currentVersion: Int, minVersion: Int?, maxVersion: Int?): Boolean {
        return (minVersion == null || currentVersion >= minVersion) &&
            (maxVersion == null || currentVersion <= maxVersion)
    }
}
