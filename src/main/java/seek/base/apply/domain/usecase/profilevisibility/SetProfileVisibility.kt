/*
 * Saves a chosen profile visibility by unwrapping the input into the option type the repository
 * holds, running the write through withSeekDispatcher.
 */
package seek.base.apply.domain.usecase.profilevisibility

import app.result.Result2
import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher
import seek.base.profile.domain.model.ProfileVisibilityInput
import seek.base.profile.domain.model.ProfileVisibilityOption

class SetProfileVisibility(
    private val profileVisibility2Repository: MutableRepository<Result2<ProfileVisibilityOption>, ProfileVisibilityOption>,
) {
    suspend fun perform(param: ProfileVisibilityInput) = withSeekDispatcher {
        // perform returns whatever this when yields, which is the result of the repository update
        // call.
        when (param) {
            is ProfileVisibilityInput.VisibilityOption -> {
                profileVisibility2Repository.update(param.profileVisibilityOption)
            }
        }
    }
}
