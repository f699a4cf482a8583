package verification

/**
 * Whether the candidate's identity is verified for priority apply, with the priority applies left
 * ([count]) and the date they renew, when known. A pending verification is not verified yet.
 */
sealed class VerificationState {
    abstract val count: Int
    abstract val date: String?

    data class Verified(override val count: Int, override val date: String?) : VerificationState()

    open class Unverified(override val count: Int, override val date: String?) : VerificationState()

    class Pending(count: Int, date: String?) : Unverified(count, date)
}
