package seek.base.apply.domain.usecase.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import seek.base.apply.domain.model.profile.ApplyReferenceCheck
import seek.base.apply.domain.model.profile.ProfileApplyReferenceChecks
import seek.base.common.repository.MutableRepository
import seek.base.profile.domain.usecase.GetProfileUseCase
import seek.base.profile.domain.usecase.RefreshProfile

/**
 * The profile's reference checks with the one chosen for this application and the one saved
 * with the last application sent. The profile is fetched first.
 */
class GetProfileApplyReferenceChecks(
    private val getProfile: GetProfileUseCase,
    private val refreshProfile: RefreshProfile,
    private val applyReferenceCheckRepository: MutableRepository<Pair<ApplyReferenceCheck?, ApplyReferenceCheck?>, ApplyReferenceCheck>,
) {
    fun execute(): Flow<ProfileApplyReferenceChecks?> =
        combine(flow { refreshProfile(); emitAll(getProfile()) }, applyReferenceCheckRepository.streamFlow()) { profile, (selected, saved) ->
            ProfileApplyReferenceChecks(
                profileReferenceChecks = profile.referenceChecks,
                selectedReferenceCheck = selected,
                savedReferenceCheck = saved,
            )
        }
}

/**
 * Keeps the reference check chosen for this application ([ApplyReferenceCheck.InProgress]), or
 * the one saved once it was sent ([ApplyReferenceCheck.Saved]).
 */
class UpdateProfileReferenceChecks(
    private val applyReferenceCheckRepository: MutableRepository<Pair<ApplyReferenceCheck?, ApplyReferenceCheck?>, ApplyReferenceCheck>,
) {
    suspend fun execute(referenceCheck: ApplyReferenceCheck) = applyReferenceCheckRepository.update(referenceCheck)

    suspend operator fun invoke(referenceCheck: ApplyReferenceCheck) = execute(referenceCheck)
}
