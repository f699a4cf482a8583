package loadable

/**
 * A piece of a screen's state that may still be loading, be absent, or hold its [value].
 */
sealed class Loadable<out T> {
    abstract val value: T?

    data class Value<T>(override val value: T) : Loadable<T>()

    data object Empty : Loadable<Nothing>() {
        override val value: Nothing? = null
    }

    data object Loading : Loadable<Nothing>() {
        override val value: Nothing? = null
    }
}
