package seek.base.apply.domain.usecase.mostrecentrole

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import seek.base.apply.domain.model.CurrentDefaultModel
import seek.base.apply.domain.model.profile.MostRecentRole
import seek.base.profile.domain.usecase.GetProfileUseCase

/**
 * The candidate's most recent role (the confirmed role started last) as the application sends it;
 * none with no confirmed role.
 */
class GetMostRecentRole(
    private val getProfile: GetProfileUseCase,
) {
    fun execute(): Flow<CurrentDefaultModel<MostRecentRole>?> = getProfile().map { profile ->
        val role = profile.confirmedRoles.maxByOrNull { it.from }?.let {
            MostRecentRole(
                companyName = it.company.text,
                jobTitle = it.title.text,
                started = it.from,
                finished = it.to,
                isNewToWorkforce = false,
            )
        }
        CurrentDefaultModel(role, role)
    }
}
