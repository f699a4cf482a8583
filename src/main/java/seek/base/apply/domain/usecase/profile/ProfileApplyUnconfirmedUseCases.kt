package seek.base.apply.domain.usecase.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import seek.base.profile.domain.model.qualifications.Qualification
import seek.base.profile.domain.model.role.Role
import seek.base.profile.domain.usecase.GetProfileUseCase

/**
 * The roles found for the candidate (in a resume) and not yet confirmed, offered in the apply
 * flow's profile step.
 */
class GetUnconfirmedRoles(
    private val getProfile: GetProfileUseCase,
) {
    fun execute(): Flow<List<Role.UnconfirmedRole>> = getProfile().map { it.unconfirmedRoles }
}

/**
 * The qualifications found for the candidate and not yet confirmed, offered in the apply flow's
 * profile step.
 */
class GetUnconfirmedQualifications(
    private val getProfile: GetProfileUseCase,
) {
    fun execute(): Flow<List<Qualification.UnconfirmedQualification>> = getProfile().map { it.unconfirmedQualifications }
}
