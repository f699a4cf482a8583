package seek.base.configuration.domain.usecase

import app.configuration.LegacyAppConfigProvider
import kotlinx.coroutines.runBlocking
import seek.base.configuration.domain.model.FeatureToggle
import seek.base.configuration.domain.util.AppConfigUtil

/**
 * Whether the app config switches the named feature on for this zone and app version. A feature
 * the config does not name is off.
 */
class IsFeatureToggleOn(
    private val appConfigProvider: LegacyAppConfigProvider,
    private val appConfigUtil: AppConfigUtil,
    private val appVersionCode: Int,
) {
    @Suppress("DEPRECATION")
    operator fun invoke(featureName: String): Boolean {
        val zoned = appConfigProvider.get().featureToggles[featureName] ?: return false
        val toggle = runBlocking { appConfigUtil.getZonedValue<FeatureToggle>(zoned) } ?: return false
        if (!toggle.isOn || toggle.excludedVersions?.contains(appVersionCode) == true) return false
        return toggle.includedVersions?.contains(appVersionCode) == true ||
            appConfigUtil.isVersionInRange(appVersionCode, toggle.minVersion, toggle.maxVersion)
    }
}
