/*
 * Holds the app config in the shape the config endpoint and the cache hold it, with fields that
 * match the domain model types one for one. Every property has a default, so a bare AppConfig() is
 * a config with no endpoints, toggles, values or surveys. ConfigurationRepositoryImpl falls back
 * to that empty config when the cache, the persister and the fetch all give nothing.
 */
package seek.base.configuration.data.model

/**
 * The app config as the config endpoint serves it (JSON) and the cache keeps it; mapped to the
 * domain's AppConfig by app.mappers.toDomainAppConfig. Each map holds its values per zone or
 * locale key.
 */
data class AppConfig(
    val endpoints: Map<String, Map<String, String>> = emptyMap(),
    val versionRequirements: VersionRequirements = VersionRequirements(),
    val featureToggles: Map<String, Map<String, FeatureToggle>> = emptyMap(),
    val configValues: Map<String, Map<String, Any>> = emptyMap(),
    val qualtrics: Map<String, Survey> = emptyMap(),
    val broadcastMessages: BroadcastMessages? = null,
)

/**
 * Holds the same fields as the domain FeatureToggle. isOn starts false, so an entry that leaves
 * the flag unset reads as off.
 */
data class FeatureToggle(
    val isOn: Boolean = false,
    val minVersion: Int? = null,
    val maxVersion: Int? = null,
    val includedVersions: List<Int>? = null,
    val excludedVersions: List<Int>? = null,
)

/**
 * Both maps are keyed by zone key, and an empty map means no requirement for any zone.
 */
data class VersionRequirements(
    val hard: Map<String, Hard> = emptyMap(),
    val soft: Map<String, Soft> = emptyMap(),
) {
    /**
     * The version starts at 0, and IsUpgradeNeeded blocks only when the app version code is less
     * than it. So a default Hard, with version 0, blocks no ordinary version code unless that code
     * is in includedVersions.
     */
    data class Hard(
        val version: Int = 0,
        val title: String? = null,
        val message: String? = null,
        val includedVersions: List<Int>? = null,
        val excludedVersions: List<Int>? = null,
    )

    /**
     * A null nagIntervalDays leaves the interval unset here; the domain Soft has the same nullable
     * field.
     */
    data class Soft(
        val version: Int = 0,
        val message: String? = null,
        val nagIntervalDays: Int? = null,
        val includedVersions: List<Int>? = null,
        val excludedVersions: List<Int>? = null,
    )
}

/**
 * An in-app survey: its prompts, and the events and screens that trigger it.
 */
data class Survey(
    val surveyPrompts: List<SurveyPrompt> = emptyList(),
    val events: List<String> = emptyList(),
    val screens: List<String> = emptyList(),
) {
    /**
     * The title, content and button text are each a map from zone or locale key to text, or null.
     */
    data class SurveyPrompt(
        val surveyId: String = "",
        val imageName: String = "",
        val title: Map<String, String>? = null,
        val content: Map<String, String>? = null,
        val buttonText: Map<String, String>? = null,
    )
}

/**
 * A null blockingMessage means the config broadcasts no blocking message.
 */
data class BroadcastMessages(
    val blockingMessage: BlockingMessage? = null,
) {
    data class BlockingMessage(
        val messageId: String = "",
        val content: Content = Content(),
    )

    /**
     * The image stays a raw String here, while the domain Content holds it as a
     * BlockingMessageImage enum that defaults to MEGAPHONE.
     */
    data class Content(
        val image: String? = null,
        val title: Map<String, String>? = null,
        val body: Map<String, String>? = null,
        val action: Action? = null,
    )

    /**
     * The button text and its link are each held per zone or locale key.
     */
    data class Action(
        val text: Map<String, String>? = null,
        val link: Map<String, String>? = null,
    )
}
