package appliedjobsmodel

/**
 * The advertiser an application was just marked preferred for.
 */
sealed class AppliedJobsAdvertiser {
    data class PreferredAdvertiser(val name: String) : AppliedJobsAdvertiser()
}
