package seek.base.common.configuration

/**
 * The brand the app is built for, found by its key (the build's brand name).
 */
enum class Brand(val key: String) {
    Seek("beldanor"),
    JobStreet("jobstreet");

    companion object {
        fun fromKey(key: String): Brand = entries.first { it.key == key }
    }
}
