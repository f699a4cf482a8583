package seek.base.apply.presentation

import seek.base.common.model.ConfigDefault

/**
 * Apply config keys paired with fallback values; the applied jobs limit counts jobs.
 */
object ApplyConfigDefaults {
    val appliedJobsLimit = ConfigDefault(
        "applied-jobs-limit",
        100,
    )
}
