/*
 * Runs the sign-in and registration flow. A public call launches a coroutine in the injected
 * scope, inside the error-dialog runner. That coroutine reads the theme setting, opens the Auth0
 * flow on the router's current Activity, signs in with the returned credential and then reports
 * success through a callback. The authentication process state is set to InProgress before the
 * Auth0 call and reset to Idle afterwards, whether the flow succeeds or fails. When no callback is
 * passed, a default one records tracking events.
 */
package seek.base.auth.presentation.common

import kotlinx.coroutines.CoroutineScope
import seek.base.auth.domain.model.AuthFlowSource
import seek.base.auth.domain.model.AuthenticationProcessState
import seek.base.auth.domain.usecases.AuthenticationProcessStateEmitter
import seek.base.auth.domain.usecases.SignIn
import seek.base.auth.domain.usecases.userdetails.GetProvisionAccountDetails
import seek.base.auth.presentation.common.auth0.Auth0Integration
import seek.base.auth.presentation.common.exceptions.AuthErrorDialogSafeRunner
import seek.base.auth.presentation.common.tracking.LoginSucceeded
import seek.base.auth.presentation.common.tracking.RegistrationSucceeded
import seek.base.auth.presentation.common.tracking.auth0.ForgotPasswordCancelled
import seek.base.auth.presentation.common.tracking.auth0.LoginCancelSucceeded
import seek.base.auth.presentation.common.tracking.auth0.RegistrationCancelSucceeded
import seek.base.common.coroutines.launchSafely
import seek.base.common.enums.ThemeSetting
import seek.base.common.utils.TrackingTool
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.configuration.domain.usecase.GetThemeSetting
import seek.base.core.presentation.navigation.SeekRouter

class SignInRegisterHandler(
    private val router: SeekRouter,
    private val auth0Integration: Auth0Integration,
    private val stateEmitter: AuthenticationProcessStateEmitter,
    private val signIn: SignIn,
    private val getProvisionAccountDetails: GetProvisionAccountDetails,
    private val getThemeSetting: GetThemeSetting,
    private val getAppLocale: GetAppLocale,
    private val authErrorDialogSafeRunner: AuthErrorDialogSafeRunner,
    private val coroutineScope: CoroutineScope,
    private val trackingTool: TrackingTool,
) {
    /**
     * Used whenever callers pass no callback; it turns each outcome into a single tracking event.
     */
    private val defaultCallback = object : SignInRegisterCallback {
        // Any mode other than REGISTER, including FORGOT_PASSWORD, is tracked as a login success.
        override fun onAuthSucceeded(authMode: AuthMode) {
            when (authMode) {
                AuthMode.REGISTER -> trackingTool.track(RegistrationSucceeded())
                else -> trackingTool.track(LoginSucceeded())
            }
        }

        // The mode may be null here; null and SIGNIN both fall through to the login-cancel event.
        override fun onAuthCancelled(authMode: AuthMode?) {
            when (authMode) {
                AuthMode.REGISTER -> trackingTool.track(RegistrationCancelSucceeded())
                AuthMode.FORGOT_PASSWORD -> trackingTool.track(ForgotPasswordCancelled())
                else -> trackingTool.track(LoginCancelSucceeded())
            }
        }
    }

    private suspend fun auth0RequestLoginOrRegister(
        authMode: AuthMode,
        themeSetting: ThemeSetting,
        authSource: AuthFlowSource?,
        signInRegisterCallback: SignInRegisterCallback,
        parameters: Map<String, String>
    ) {
        try {
            // If there is no Activity this throws before InProgress is emitted, but the finally
            // block still emits Idle.
            val activity = requireNotNull(router.currentActivity()) { "router has no Activity" }
            stateEmitter.emit(AuthenticationProcessState.InProgress)
            val locale = getAppLocale()
            // A null source stays null rather than becoming a string.
            val source = authSource?.toString()?.lowercase()
            val authCredential =
                auth0Integration.authenticate(
                    activity,
                    authMode,
                    locale,
                    themeSetting,
                    signInRegisterCallback,
                    source,
                    parameters
                )
            // Sign-in must complete before the account details are read, since the new-user flag
            // is looked up only afterwards.
            signIn.invoke(authCredential)
            val provisionAccountDetails = getProvisionAccountDetails()
            // The reported mode comes from the account, not from the requested mode. For example,
            // a SIGNIN request that ends with a new account is reported as REGISTER.
            if (provisionAccountDetails.isNewUser) {
                signInRegisterCallback.onAuthSucceeded(AuthMode.REGISTER)
            } else {
                signInRegisterCallback.onAuthSucceeded(AuthMode.SIGNIN)
            }
        } finally {
            // Runs on success, exception or coroutine cancellation, so observers never stay stuck
            // in InProgress.
            stateEmitter.emit(AuthenticationProcessState.Idle)
        }
    }

    fun requestLoginOrRegister(
        authSource: AuthFlowSource? = null,
        authMode: AuthMode,
        signInRegisterCallback: SignInRegisterCallback = defaultCallback,
        parameters: Map<String, String> = emptyMap()
    ) {
        // Fire-and-forget: the call returns at once, and the outcome reaches the caller only
        // through the callback and the emitted states.
        coroutineScope.launchSafely {
            authErrorDialogSafeRunner.runSafely {
                val themeSetting = getThemeSetting()
                auth0RequestLoginOrRegister(
                    authMode,
                    themeSetting,
                    authSource,
                    signInRegisterCallback,
                    parameters
                )
            }
        }
    }

    /**
     * No parameters are forwarded, so a registration always uses an empty map.
     */
    fun register(
        authSource: AuthFlowSource? = null,
        signInRegisterCallback: SignInRegisterCallback = defaultCallback
    ) = requestLoginOrRegister(authSource, AuthMode.REGISTER, signInRegisterCallback)

    fun signIn(
        authSource: AuthFlowSource? = null,
        signInRegisterCallback: SignInRegisterCallback = defaultCallback,
        parameters: Map<String, String> = emptyMap()
    ) = requestLoginOrRegister(authSource, AuthMode.SIGNIN, signInRegisterCallback, parameters)
}
