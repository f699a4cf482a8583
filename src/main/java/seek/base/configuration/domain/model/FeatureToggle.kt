package seek.base.configuration.domain.model

/**
 * A feature switched on for app versions in [minVersion]..[maxVersion] (open where null), plus
 * [includedVersions] and minus [excludedVersions].
 */
data class FeatureToggle(
    val isOn: Boolean = false,
    val minVersion: Int? = null,
    val maxVersion: Int? = null,
    val includedVersions: List<Int>? = null,
    val excludedVersions: List<Int>? = null,
)
