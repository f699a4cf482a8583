package seek.base.configuration.domain.model

/**
 * The app config the settings endpoint serves. Each map entry holds its values per zone or locale
 * key ("anz-1", "asia-1-zh-HK", "th", "default"), read with AppConfigUtil.getZonedValue.
 */
data class AppConfig(
    val endpoints: Map<String, Map<String, String>> = emptyMap(),
    val versionRequirements: VersionRequirements = VersionRequirements(),
    val featureToggles: Map<String, Map<String, FeatureToggle>> = emptyMap(),
    val configValues: Map<String, Map<String, Any>> = emptyMap(),
    val qualtrics: Map<String, Survey> = emptyMap(),
    val broadcastMessages: BroadcastMessages? = null,
)
