package seek.base.auth.presentation.common

/**
 * Told how a sign-in or register request of [SignInRegisterHandler] ended.
 */
interface SignInRegisterCallback {
    fun onAuthSucceeded(authMode: AuthMode)

    fun onAuthCancelled(authMode: AuthMode?)
}
