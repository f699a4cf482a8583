package seek.base.configuration.domain.model

/**
 * Minimum app versions per zone key: below a [Hard] one the app is blocked, below a [Soft] one
 * an upgrade is suggested every [Soft.nagIntervalDays] days.
 */
data class VersionRequirements(
    val hard: Map<String, Hard> = emptyMap(),
    val soft: Map<String, Soft> = emptyMap(),
) {
    data class Hard(
        val version: Int = 0,
        val title: String? = null,
        val message: String? = null,
        val includedVersions: List<Int>? = null,
        val excludedVersions: List<Int>? = null,
    )

    data class Soft(
        val version: Int = 0,
        val message: String? = null,
        val nagIntervalDays: Int? = null,
        val includedVersions: List<Int>? = null,
        val excludedVersions: List<Int>? = null,
    )
}
