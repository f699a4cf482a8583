package seek.base.recommendations.data.model

/**
 * Where a similar-jobs request comes from, as sent to the recommendations service.
 */
enum class AttributionSource {
    HOME,
    JOB_DETAILS,
    APPLY_SUCCESS,
    APPLY_LINKOUT_SUCCESS,
    APPLIED_JOBS
}
