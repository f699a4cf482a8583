/*
 * Two verification kinds an application can require, each holding a country label and nudge URL.
 */
package seek.base.apply.domain.model

sealed class RequiredVerification {
    data class IdentityVerification(
        val countryLabel: String,
        val nudgeUrl: String
    ) : RequiredVerification()

    data class RightToWorkVerification(
        val countryLabel: String,
        val nudgeUrl: String
    ) : RequiredVerification()
}
