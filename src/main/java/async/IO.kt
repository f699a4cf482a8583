package async

/**
 * A piece of work described now and run later: nothing happens until [run] is called, and each
 * call runs it again.
 */
fun interface IO<out T> {
    suspend fun run(): T
}
