package seek.base.profile.domain.usecase.qualifications

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import seek.base.profile.domain.model.qualifications.Qualification
import seek.base.profile.domain.usecase.GetProfileUseCase

/**
 * The candidate's confirmed qualifications (education), from the profile and each later change.
 */
class GetQualifications(
    private val getProfile: GetProfileUseCase,
) {
    fun execute(): Flow<List<Qualification.ConfirmedQualification>> = getProfile().map { it.confirmedQualifications }
}
