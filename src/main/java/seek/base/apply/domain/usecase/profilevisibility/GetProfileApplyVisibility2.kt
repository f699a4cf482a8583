/*
 * Streams the profile visibility as a current value paired with a default for a landing nudge.
 * Statuses are fetched once at the start of the flow block, then every value the repository emits
 * is mapped against that same snapshot, so both fields come out together.
 */
package seek.base.apply.domain.usecase.profilevisibility

import app.result.Result2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import streams.LandingNudgeSource
import seek.base.apply.domain.model.CurrentDefaultModel
import seek.base.common.domain.coroutines.flowOnDomain
import seek.base.common.repository.Repository
import seek.base.common.threading.dispatchedFlow
import seek.base.profile.domain.model.ProfileVisibilityOption
import seek.base.profile.domain.usecase.profilevisibility.GetProfileVisibility2Statuses

class GetProfileApplyVisibility2(
    private val profileVisibility2Repository: Repository<Result2<ProfileVisibilityOption>>,
    private val getProfileVisibility2Statuses: GetProfileVisibility2Statuses,
) : LandingNudgeSource<CurrentDefaultModel<ProfileVisibilityOption>> {
    override fun streamFlow() = dispatchedFlow {
        // Fetched a single time, so later repository emissions reuse this snapshot; if it is null
        // and nothing is stored, both fields end up null.
        val statuses = getProfileVisibility2Statuses.execute()

        profileVisibility2Repository
            .stream()
            .map { result ->
                // Without a stored value, the current visibility from the statuses is used
                val savedValue = result.value ?: statuses?.profileVisibility
                // The default is always taken from the statuses: stored option A with statuses
                // option B gives (A, B), and nothing stored gives (B, B).
                CurrentDefaultModel(savedValue, statuses?.profileVisibility)
            }
            .flowOnDomain()
    }
}
