package seek.base.profile.domain.model.verifications

import java.net.URL

/**
 * What a verification prompt offers: a link to verify one kind of credential, or the details page.
 */
sealed class VerificationsNudge {
    data object Details : VerificationsNudge()
    data class Identity(val url: URL) : VerificationsNudge()
    data class Workplace(val url: URL) : VerificationsNudge()
    data class Licence(val url: URL, val message: String, val trackingEntityName: String) : VerificationsNudge()
    data class RightToWork(val url: URL) : VerificationsNudge()
    data class Education(val url: URL) : VerificationsNudge()
}
