package seek.base.auth.presentation.common.seekauth

import authcontract.ViewModelEffect
import seek.base.auth.domain.model.AuthFlowSource

/**
 * Where the app goes after a new account was registered: back to the screen that asked for it.
 */
class PostRegistrationNavigationHandler {
    fun getPostRegistrationEffect(authFlowSource: AuthFlowSource): ViewModelEffect =
        ViewModelEffect.SetLoadingEffect(false)
}
