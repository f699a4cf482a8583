package platform

/**
 * The analytics sender's logger: the Android log until the configuration sets another.
 */
object Log {
    var logger: Logger = object : Logger {
        override fun log(message: String) {
            android.util.Log.d("Hubble", message)
        }
    }
}
