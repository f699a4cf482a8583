package seek.base.profile.domain.usecase.roles

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import seek.base.profile.domain.model.role.Role
import seek.base.profile.domain.usecase.GetProfileUseCase

/**
 * The candidate's confirmed roles (career history), from the profile and each later change.
 */
class GetConfirmedRoles(
    private val getProfile: GetProfileUseCase,
) {
    fun execute(): Flow<List<Role.ConfirmedRole>> = getProfile().map { it.confirmedRoles }
}
