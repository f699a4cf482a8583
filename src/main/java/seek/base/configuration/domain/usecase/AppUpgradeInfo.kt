package seek.base.configuration.domain.usecase

/**
 * Whether this app version must or should be upgraded, with the config's text for the prompt.
 */
data class AppUpgradeInfo(
    val upgradeState: UpgradeState,
    val title: String? = null,
    val message: String? = null,
)
