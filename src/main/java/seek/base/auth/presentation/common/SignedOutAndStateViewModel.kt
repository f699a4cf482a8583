package seek.base.auth.presentation.common

import androidx.annotation.AttrRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import seek.base.auth.domain.model.AuthenticationState
import seek.base.auth.domain.model.SignedInState
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.navigation.CurrentActivity
import seek.base.core.presentation.ui.mvvm.BaseViewModel
import seek.base.core.presentation.viewmodel.ViewModelState
import seek.braid.compose.components.ThemedDrawables

/**
 * What a screen shows signed out: a title, a description and an illustration on a background.
 */
data class SignedOutStateItemData(
    val title: StringOrRes,
    val description: StringOrRes,
    val illustration: ThemedDrawables,
    @AttrRes val backgroundColorAttr: Int,
)

/**
 * The signed-out state of a screen: shown while [authenticationState] is not signed in, with the
 * texts of [itemData]; its buttons start sign-in or registration.
 */
class SignedOutAndStateViewModel(
    val screenState: MutableLiveData<ViewModelState>,
    authenticationState: LiveData<AuthenticationState>,
    private val signInRegisterHandler: SignInRegisterComposeHandler,
    val itemData: SignedOutStateItemData,
) : BaseViewModel() {

    val isSignedOut: LiveData<Boolean> = authenticationState.map { it !is SignedInState }

    fun onSignInClicked() = start(AuthMode.SIGNIN)

    fun onRegisterClicked() = start(AuthMode.REGISTER)

    private fun start(mode: AuthMode) {
        val activity = CurrentActivity.activity ?: return
        signInRegisterHandler.getBuilder().setAuthMode(mode).start(activity)
    }
}
