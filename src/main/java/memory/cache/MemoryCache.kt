package memory.cache

import android.content.Context
import coil3.Image

/**
 * Stores references to recently loaded images.
 */
interface MemoryCache {

    val size: Long

    operator fun get(key: Key): Value?

    operator fun set(key: Key, value: Value)

    /**
     * Remove all values from the cache.
     */
    fun clear()

    /**
     * Reduce the cache size to [size].
     */
    fun trimToSize(size: Long)

    /**
     * Key for a value stored in a [MemoryCache].
     *
     * @param key A unique identifier for the image's data.
     * @param extras Optional extras to differentiate between images with the same [key].
     */
    class Key @JvmOverloads constructor(
        private val key: String,
        extras: Map<String, String> = emptyMap(),
    ) {
        // equals and hashCode read this stored map, not the constructor argument.
        val extras: Map<String, String> = coil3.util.c_2.d(extras)

        // Two keys with the same key string but different extras are separate entries.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Key) return false
            return key == other.key && this.extras == other.extras
        }

        // Combines the same two fields that equals compares, so equal keys hash alike.
        override fun hashCode() = 31 * key.hashCode() + extras.hashCode()

        override fun toString() = "Key(key=$key, extras=$extras)"
    }

    /**
     * Value stored in a [MemoryCache].
     *
     * @param image The cached image.
     * @param extras Optional extras to store alongside the image.
     */
    class Value @JvmOverloads constructor(
        val image: Image,
        extras: Map<String, Any> = emptyMap(),
    ) {
        val extras: Map<String, Any> = coil3.util.c_2.d(extras)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Value) return false
            // Equality depends on the image's own equals as well as the extras.
            return image == other.image && extras == other.extras
        }

        override fun hashCode() = 31 * image.hashCode() + extras.hashCode()

        override fun toString() = "Value(image=$image, extras=$extras)"
    }

    class Builder {

        /**
         * Stays null until maxSizePercent is called; build then fails while strong references are
         * enabled.
         */
        private var sizeBytesFactory: (() -> Long)? = null
        private var enableStrongReferences = true
        private var enableWeakReferences = true

        /**
         * Set the share of the available memory that the cache may use.
         *
         * @param context Required to calculate the available memory.
         * @param percent The share of the available memory, within [0.0, 1.0].
         */
        fun maxSizePercent(
            context: Context,
            percent: Double = coil3.util.d_2.a(context)
        ): Builder = apply {
            // Both bounds are allowed, and 0.0 leads build to a strong cache that keeps nothing.
            require(percent in 0.0..1.0) { "percent must be in the range [0.0, 1.0]." }
            // The size is computed at build time, not here: a percent of 0.25 with a result of
            // 400000000 from d_2.g gives 100000000, and toLong drops any fraction.
            this.sizeBytesFactory = { (percent * coil3.util.d_2.g(context)).toLong() }
        }

        fun build(): MemoryCache {
            // The weak cache is created first, so the strong cache and RealMemoryCache share the
            // same instance.
            val weakMemoryCache = if (enableWeakReferences) RealWeakMemoryCache() else NoOpWeakMemoryCache()
            val strongMemoryCache = if (enableStrongReferences) {
                // A size of zero or less falls back to WriteOnlyMemoryCache, so writes reach only
                // the weak cache.
                checkNotNull(sizeBytesFactory) { "maxSizeBytesFactory == null" }
                    .invoke()
                    .takeIf { it > 0L }
                    ?.let { SizeBoundedMemoryCache(maxSize = it, weakMemoryCache) }
                    ?: WriteOnlyMemoryCache(weakMemoryCache)
            } else {
                WriteOnlyMemoryCache(weakMemoryCache)
            }
            return RealMemoryCache(strongMemoryCache, weakMemoryCache)
        }
    }
}
