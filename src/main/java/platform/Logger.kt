package platform

/**
 * Where the analytics sender writes its messages.
 */
interface Logger {
    fun log(message: String)
}
