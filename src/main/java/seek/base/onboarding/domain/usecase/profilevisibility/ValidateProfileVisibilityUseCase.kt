/*
 * Treats a profile visibility choice as valid exactly when an option string is present, whatever
 * its content.
 */
package seek.base.onboarding.domain.usecase.profilevisibility

import seek.base.common.threading.withSeekDispatcher

class ValidateProfileVisibilityUseCase {

    suspend fun perform(param: Params): Boolean = withSeekDispatcher {
        param.option != null
    }

    data class Params(val option: String?)

}
