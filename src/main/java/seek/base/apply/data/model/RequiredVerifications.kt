/*
 * Groups required verifications; the correlation id is optional, the list is required.
 */
package seek.base.apply.data.model

data class RequiredVerifications(
    val trackingCorrelationId: String? = null,
    val verifications: List<RequiredVerification>,
)
