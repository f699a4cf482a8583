/*
 * Pairs one required verification type with its country label and nudge URL.
 */
package seek.base.apply.data.model

data class RequiredVerification(
    val verificationType: VerificationType,
    val countryLabel: String,
    val nudgeUrl: String,
)
