package app.qualifier

/**
 * Names one of several definitions of the same type.
 */
interface Qualifier {
    val value: String
}
