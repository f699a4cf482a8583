package verification

/**
 * Where a verification is made, by the key its tracking events and leave-app prompt carry.
 */
sealed class ProfileVerificationSource(private val key: String) {

    fun getKey(): String = key

    data object Certsy : ProfileVerificationSource("certsy")
}
