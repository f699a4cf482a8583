package seek.base.profile.presentation.profilevisibility.tracking

import seek.base.profile.domain.model.ProfileVisibility2Statuses
import seek.base.profile.domain.usecase.profilevisibility.GetProfileVisibility2Statuses

/**
 * Retrieves current profile visibility statues.
 */
class ProfileVisibilityStatusesTrackingHelper(
    private val getProfileVisibility2Statuses: GetProfileVisibility2Statuses
) {

    /**
     * Internal cache used to avoid multiple calls to underlying use case.
     */
    private var cachedStatuses: ProfileVisibility2Statuses? = null

    /**
     * Single access point to load profile visibility statuses.
     *
     * Uses [cachedStatuses] if set and available. Otherwise, calls underlying use case and
     * caches result for future use.
     */
    private suspend fun loadStatuses(): ProfileVisibility2Statuses? {
        // Reads into a local so the null check and the return see the same value.
        val cached = cachedStatuses
        if (cached != null) {
            return cached
        }

        // A null result is not cached, so the use case runs again next time. Nothing clears the
        // cache, so later calls reuse the first loaded statuses.
        return getProfileVisibility2Statuses.execute().also { statuses ->
            cachedStatuses = statuses
        }
    }

    /**
     * Retrieves current profile visibility statues and runs provided [track] callback with them.
     */
    suspend fun trackVisibilityStatuses(track: (profileVisibilityOptionId: String?, isApproachable: Boolean?) -> Unit) {
        val statuses = loadStatuses()
        // If loading returns null, track receives null for both arguments.
        val profileVisibilityOptionId = statuses?.profileVisibility?.id
        val isApproachable = statuses?.isApproachable

        track(profileVisibilityOptionId, isApproachable)
    }
}
