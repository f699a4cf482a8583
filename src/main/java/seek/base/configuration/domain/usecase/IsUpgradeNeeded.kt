package seek.base.configuration.domain.usecase

import app.configuration.LegacyAppConfigProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import seek.base.configuration.domain.model.VersionRequirements
import seek.base.configuration.domain.util.AppConfigUtil

/**
 * Compares this app version with the config's version requirements for the zone: below the hard
 * one the upgrade is mandatory, below the soft one recommended. A version in a requirement's
 * included versions is held to it whatever its number, one in its excluded versions never.
 */
class IsUpgradeNeeded(
    private val appConfigProvider: LegacyAppConfigProvider,
    private val appConfigUtil: AppConfigUtil,
    private val appVersionCode: Int,
) {
    @Suppress("DEPRECATION")
    operator fun invoke(): Flow<AppUpgradeInfo> = flow {
        val requirements = appConfigProvider.get().versionRequirements
        val hard = appConfigUtil.getZonedValue<VersionRequirements.Hard>(requirements.hard)
        val soft = appConfigUtil.getZonedValue<VersionRequirements.Soft>(requirements.soft)
        emit(
            when {
                hard != null && applies(hard.version, hard.includedVersions, hard.excludedVersions) ->
                    AppUpgradeInfo(UpgradeState.Mandatory, hard.title, hard.message)
                soft != null && applies(soft.version, soft.includedVersions, soft.excludedVersions) ->
                    AppUpgradeInfo(UpgradeState.Recommended, message = soft.message)
                else -> AppUpgradeInfo(UpgradeState.UpToDate)
            }
        )
    }

    private fun applies(version: Int, included: List<Int>?, excluded: List<Int>?): Boolean =
        excluded?.contains(appVersionCode) != true &&
            (included?.contains(appVersionCode) == true || appVersionCode < version)
}
