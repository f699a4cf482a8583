/*
 * Runs one Auth0 web login per Builder. getBuilder hands out a fresh Builder, its setters collect
 * the mode, flow source and extra query parameters, and start opens the page with them. Auth0 then
 * answers on its callback: on success the credentials are saved through seekAuth0Api before
 * anything is reported, and every outcome, cancels included, goes through report. report maps the
 * screen's AuthMode onto the domain's and updates SignInRegisterRequestState from coroutineScope.
 */
package seek.base.auth.presentation.common

import android.app.Activity
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.result.Credentials
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import seek.base.auth.data.auth0.SeekAuth0Api
import seek.base.auth.data.auth0.SeekAuth0Provider
import seek.base.auth.domain.model.AuthFlowSource
import seek.base.auth.domain.model.SignInRegisterRequestState
import seek.base.auth.domain.model.Status
import seek.base.auth.domain.usecases.UpdateSignInRegisterState
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.auth.domain.model.AuthMode as RequestAuthMode

/**
 * Starts Auth0's sign-in page for the sign-in screen; the result is saved with the other Auth0
 * credentials and reported through [UpdateSignInRegisterState].
 */
class SignInRegisterComposeHandler(
    private val seekAuth0Provider: SeekAuth0Provider,
    private val seekAuth0Api: SeekAuth0Api,
    private val updateSignInRegisterState: UpdateSignInRegisterState,
    private val coroutineScope: CoroutineScope,
) {
    /**
     * Each call makes a new Builder starting at SIGNIN, DEFAULT and no parameters, so the settings
     * of one request never leak into the next.
     */
    fun getBuilder(): Builder = Builder()

    inner class Builder {
        private var authMode: AuthMode = AuthMode.SIGNIN
        private var flowSource: AuthFlowSource = AuthFlowSource.DEFAULT
        private val queryParams = mutableMapOf<String, String>()

        fun setAuthMode(authMode: AuthMode) = apply { this.authMode = authMode }

        fun setFlowSource(flowSource: AuthFlowSource) = apply { this.flowSource = flowSource }

        fun addQueryParams(params: Map<String, String>) = apply { queryParams.putAll(params) }

        fun start(activity: Activity) {
            // The mode and source are copied when start runs, so a setter called on this Builder
            // while the page is open cannot change what the callback reports.
            val mode = authMode
            val source = flowSource
            // Auth0's universal login opens on its sign-up page for this hint.
            val parameters = if (mode == AuthMode.REGISTER) queryParams + ("screen_hint" to "signup") else queryParams.toMap()
            // plus and toMap both build a new map, so parameters added later don't reach this
            // request; e.g. REGISTER with {a=1} sends {a=1, screen_hint=signup}, SIGNIN sends just
            // {a=1}.
            WebAuthProvider.login(seekAuth0Provider.auth0Client)
                .withParameters(parameters)
                .start(activity, object : Callback<Credentials, AuthenticationException> {
                    override fun onSuccess(result: Credentials) {
                        // Saving comes before reporting, so whatever reacts to the Success state
                        // can already read the new credentials.
                        seekAuth0Api.saveCredentials(result)
                        report(mode, Status.Success, source)
                    }

                    override fun onFailure(error: AuthenticationException) {
                        // isCanceled is checked first, so a cancelled page is reported as
                        // Status.Cancel even if it is also a network error; only the last branch
                        // shows Auth0's description to the user.
                        val status = when {
                            error.isCanceled -> Status.Cancel
                            error.isNetworkError -> Status.Error(DomainException(ErrorReason.NoNetwork), error.getDescription())
                            else -> Status.Error(
                                DomainException(ErrorReason.UserFacingError(error.getDescription())),
                                error.getDescription(),
                            )
                        }
                        report(mode, status, source)
                    }
                })
        }
    }

    /**
     * The when has no else, so each of the screen's modes maps to exactly one domain mode.
     */
    private fun report(authMode: AuthMode, status: Status, flowSource: AuthFlowSource) {
        val requestMode = when (authMode) {
            AuthMode.SIGNIN -> RequestAuthMode.SIGN_IN
            AuthMode.REGISTER -> RequestAuthMode.REGISTER
            AuthMode.FORGOT_PASSWORD -> RequestAuthMode.FORGOT_PASSWORD
        }
        // The Auth0 callback is a plain function, so the update runs as a coroutine in the
        // injected scope and the callback returns without waiting for it.
        coroutineScope.launch {
            updateSignInRegisterState(SignInRegisterRequestState(requestMode, status, flowSource))
        }
    }
}
