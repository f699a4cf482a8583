/*
 * Groups the required verifications with an optional tracking correlation id.
 */
package seek.base.apply.domain.model

data class RequiredVerifications(
    val trackingCorrelationId: String?,
    val verifications: List<RequiredVerification>
)
