package seek.base.common.model

/**
 * A config value the app config can set under [key]: [default] is used when the config has no
 * entry, [overrides] per zone or locale key (e.g. "th", "zh-HK").
 */
data class ConfigDefault<T>(
    val key: String,
    val default: T,
    val overrides: Map<String, T> = emptyMap(),
)
