/*
 * Refreshes the profile once each time the flow is collected, then follows the profile stream and
 * turns each profile into its most recent confirmed role, held as both the current and the default
 * value.
 */
package seek.base.apply.domain.usecase.mostrecentrole

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import seek.base.apply.domain.model.CurrentDefaultModel
import seek.base.apply.domain.model.profile.MostRecentRole
import seek.base.profile.domain.usecase.GetProfileUseCase
import seek.base.profile.domain.usecase.RefreshProfile

/**
 * The candidate's most recent role (the confirmed role started last) as the application sends it;
 * none with no confirmed role.
 */
class GetMostRecentRole(
    private val getProfile: GetProfileUseCase,
    private val refreshProfile: RefreshProfile,
) {
    /**
     * refreshProfile finishes before the profile stream is collected, so the first emission comes
     * after the refresh.
     */
    fun execute(): Flow<CurrentDefaultModel<MostRecentRole>?> = flow { refreshProfile(); emitAll(getProfile()) }.map { profile ->
        val role = profile.confirmedRoles.maxByOrNull { it.from }?.let {
            // maxByOrNull gives null when there are no confirmed roles, so no role is built; a
            // built role is always marked as not new to the workforce.
            MostRecentRole(
                companyName = it.company.text,
                jobTitle = it.title.text,
                started = it.from,
                finished = it.to,
                isNewToWorkforce = false,
            )
        }
        // Both slots take the same role, so a null role still emits a model, with null in each.
        CurrentDefaultModel(role, role)
    }
}
