/*
 * Defines a fixed set of five constants naming where an attribution originates.
 */
package seek.base.recommendations.domain.model

enum class AttributionSource {
    HOME,
    JOB_DETAILS,
    APPLY_SUCCESS,
    APPLY_LINKOUT_SUCCESS,
    APPLIED_JOBS
}
