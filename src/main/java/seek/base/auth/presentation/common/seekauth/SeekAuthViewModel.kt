/*
 * Drives the sign-in and register flow for the auth screen by turning the results of a
 * sign-in/register state stream into screen state, tracking events and navigation effects.
 * Collection starts as soon as the view model is built. The events handled here only emit effects:
 * ProcessEvent hands the activity a callback that launches the external flow with the route
 * arguments, and the stream then reports how that flow ended. The state flow is the only shared
 * state, and only the collector in init changes it.
 */
package seek.base.auth.presentation.common.seekauth

import androidx.lifecycle.SavedStateHandle
import authcontract.ViewModelEffect
import authcontract.ViewModelEvent
import authcontract.ViewModelState
import kotlinx.coroutines.flow.MutableStateFlow
import seek.base.auth.domain.model.AuthFlowSource
import seek.base.auth.domain.model.AuthMode
import seek.base.auth.domain.model.Status
import seek.base.auth.domain.usecases.GetSignInRegisterState
import seek.base.auth.presentation.common.SignInRegisterComposeHandler
import seek.base.auth.presentation.common.tracking.LoginSucceeded
import seek.base.auth.presentation.common.tracking.RegistrationSucceeded
import seek.base.auth.presentation.common.tracking.auth0.ForgotPasswordCancelled
import seek.base.auth.presentation.common.tracking.auth0.LoginCancelSucceeded
import seek.base.auth.presentation.common.tracking.auth0.RegistrationCancelSucceeded
import seek.base.common.utils.ErrorLogger
import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.extension.SimpleString
import seek.base.core.presentation.ui.mvi.component.MviViewModel

class SeekAuthViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val signInRegisterComposeHandler: SignInRegisterComposeHandler,
    private val getSignInRegisterState: GetSignInRegisterState,
    private val postRegistrationNavigationHandler: PostRegistrationNavigationHandler,
    private val trackingTool: TrackingTool,
) : MviViewModel<ViewModelState, ViewModelEvent, ViewModelEffect>() {

    /**
     * Starts as InitialState and becomes ErrorState only on an error status, because success and
     * cancel emit effects and leave the state alone.
     */
    override val state: MutableStateFlow<ViewModelState> = MutableStateFlow(ViewModelState.InitialState)

    init {
        // Reacts to the results of the sign-in / register flow
        launchSafely {
            // Collects for the view model's lifetime inside launchSafely, and each emission is
            // matched on its status.
            getSignInRegisterState()
                .collect { state ->
                    when (val status = state.status) {
                        is Status.Error -> {
                            this@SeekAuthViewModel.state.value = ViewModelState.ErrorState(status.error.errorReason.name, SimpleString(status.message))
                        }

                        is Status.Success -> {
                            // Only REGISTER goes through the post-registration handler, using
                            // authFlowSource from the emitted state rather than from the route
                            // args. Every other mode, FORGOT_PASSWORD included, is tracked as a
                            // login success and just clears loading.
                            if (state.authMode == AuthMode.REGISTER) {
                                trackingTool.track(RegistrationSucceeded())
                                navigate(postRegistrationNavigationHandler.getPostRegistrationEffect(state.authFlowSource))
                            } else {
                                trackingTool.track(LoginSucceeded())
                                navigate(ViewModelEffect.SetLoadingEffect(false))
                            }
                        }

                        is Status.Cancel -> {
                            // Any mode other than REGISTER or FORGOT_PASSWORD is tracked as a
                            // login cancel, and every case clears loading afterwards.
                            when (state.authMode) {
                                AuthMode.REGISTER -> trackingTool.track(RegistrationCancelSucceeded())
                                AuthMode.FORGOT_PASSWORD -> trackingTool.track(ForgotPasswordCancelled())
                                else -> trackingTool.track(LoginCancelSucceeded())
                            }
                            navigate(ViewModelEffect.SetLoadingEffect(false))

                        }
                    }
                }
        }
    }

    private fun buildQueryParams(authArgs: SeekAuthRouteArgs): Map<String, String> = buildMap {
        authArgs.nudge?.let {
            this["nudge"] = it
        }

        if (authArgs.promptLogin) {
            this["prompt"] = "login"
        } else {
            // The prompt key is always present, with an empty value when promptLogin is false.
            this["prompt"] = ""
        }
        // The transition keys are added only for a TRANSITION source, and elsewhere they are
        // dropped even if set. For example, TRANSITION with promptLogin true, a null nudge and
        // returnUri "r" gives {prompt=login, returnUri=r}.
        if (authArgs.authFlowSource == AuthFlowSource.TRANSITION) {
            authArgs.transitionProduct?.let {
                this["transition_product"] = it
            }
            authArgs.returnUri?.let {
                this["returnUri"] = it
            }
            authArgs.emailHint?.let {
                this["email_hint"] = it
            }
        }
    }

    override fun handleEvent(event: ViewModelEvent) {
        // The args are read again from savedStateHandle on every event.
        val authArgs = SeekAuthScreen.route().getArgs(savedStateHandle)
        val authFlowSource = authArgs.authFlowSource
        when (event) {
            is ViewModelEvent.ProcessEvent -> {
                // The builder runs only when the effect is executed with a non-null activity. With
                // a null activity, a non-fatal error is logged and no flow starts.
                val effect = ViewModelEffect.ShowActivityEffect { activity ->
                    if (activity != null) {
                        signInRegisterComposeHandler.getBuilder()
                            .setAuthMode(authArgs.authMode)
                            .setFlowSource(authFlowSource)
                            .addQueryParams(buildQueryParams(authArgs))
                            .start(activity)
                    } else {
                        ErrorLogger.logNonFatal(IllegalStateException("Activity not found"))
                    }
                }
                navigate(effect)
            }

            is ViewModelEvent.RetryEvent -> {
                // Retry only switches loading on and does not relaunch the flow by itself.
                navigate(ViewModelEffect.SetLoadingEffect(isLoading = true))
            }
        }
    }
}
