package seek.base.profile.domain.model.verifications

/**
 * The candidate's verifications: an optional prompt, the verified sections and the sections of
 * credentials that can still be verified.
 */
data class VerificationsData(
    val nudge: VerificationsNudge?,
    val verified: List<VerificationsSection>,
    val unverified: List<VerificationsSection>,
)

/**
 * Number of verified items over all verified sections.
 */
val VerificationsData.countVerified: Int
    get() = verified.sumOf { it.items.size }

fun VerificationsData.isEmpty(): Boolean = verified.isEmpty() && unverified.isEmpty()
