/*
 * Holds the visibility chosen for the application in progress in a state flow. stream hands out
 * that flow, so collectors get the current value and then each later choice.
 */
package seek.base.apply.data.repository

import app.result.Result2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import seek.base.common.repository.MutableRepository
import seek.base.profile.domain.model.ProfileVisibilityOption

/**
 * The employer-site visibility chosen for the application in progress; Empty until one is chosen.
 */
internal class ApplyProfileVisibilityRepository :
    MutableRepository<Result2<ProfileVisibilityOption>, ProfileVisibilityOption> {

    private val visibility = MutableStateFlow<Result2<ProfileVisibilityOption>>(Result2.Empty)

    override suspend fun stream(): Flow<Result2<ProfileVisibilityOption>> = visibility

    override suspend fun update(delta: ProfileVisibilityOption?) {
        // Each update replaces the held value, and no earlier choice is kept.
        visibility.value = Result2.of(delta)
    }
}
