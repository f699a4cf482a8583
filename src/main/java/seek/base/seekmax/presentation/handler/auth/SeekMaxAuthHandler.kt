/*
 * Opens the sign-in or registration flow from an activity and reports the outcome through optional
 * callbacks. Both public methods funnel into requestSignInOrRegister. It navigates via
 * AuthNavigator, then collects only the first state from GetSignInRegisterState on a
 * SeekActivity's lifecycle scope. SignInStateCollector maps that state's status to the success,
 * error or cancel callback, converting the domain auth mode into the presentation AuthMode.
 * requestJob holds the one observation in flight, and each new request cancels the previous one.
 */
package seek.base.seekmax.presentation.handler.auth

import android.app.Activity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.take
import app.navigation.AuthNavigator
import seek.base.auth.domain.usecases.GetSignInRegisterState
import seek.base.auth.domain.model.SignInRegisterRequestState
import seek.base.auth.domain.model.Status
import seek.base.auth.presentation.common.AuthMode
import seek.base.common.coroutines.launchSafely
import seek.base.common.exception.DomainException
import seek.base.common.utils.ErrorLogger
import seek.base.core.presentation.ui.SeekActivity

@StabilityInferred(parameters = 0)
class SeekMaxAuthHandler(
  private val getSignInRegisterState: GetSignInRegisterState,
  private val authComposeDestinations: AuthNavigator
) {
  /**
   * Stays null until a request launches, and is set back to null when the activity is not a
   * SeekActivity.
   */
  private var requestJob: Job? = null

  fun requestRegister(
    activity: Activity?,
    onCancel: ((AuthMode) -> Unit)? = null,
    onError: ((DomainException) -> Unit)? = null,
    onSuccess: ((AuthMode) -> Unit)? = null
  ) {
    // This is a positional call, so the argument order must match requestSignInOrRegister's
    // parameters.
    requestSignInOrRegister(AuthMode.REGISTER, activity, onCancel, onError, onSuccess)
  }

  fun requestSignIn(
    activity: Activity?,
    onCancel: ((AuthMode) -> Unit)? = null,
    onError: ((DomainException) -> Unit)? = null,
    onSuccess: ((AuthMode) -> Unit)? = null
  ) {
    requestSignInOrRegister(
      authMode = AuthMode.SIGNIN,
      activity = activity,
      onCancel = onCancel,
      onError = onError,
      onSuccess = onSuccess
    )
  }

  private fun requestSignInOrRegister(
    authMode: AuthMode,
    activity: Activity?,
    onCancel: ((AuthMode) -> Unit)?,
    onError: ((DomainException) -> Unit)?,
    onSuccess: ((AuthMode) -> Unit)?
  ) {
    // A null activity skips navigation and logs a non-fatal. The code below still runs: it cancels
    // any earlier job and, with no scope to launch in, leaves requestJob null.
    if (activity != null) {
      // Any other mode, such as FORGOT_PASSWORD, opens no screen here.
      if (authMode == AuthMode.SIGNIN) {
        authComposeDestinations.openSignIn(activity)
      } else if (authMode == AuthMode.REGISTER) {
        authComposeDestinations.openRegistration(activity)
      }
    } else {
      ErrorLogger.logNonFatal(IllegalStateException("Activity not found"))
    }

    // Only one pending request is observed at a time.
    requestJob?.cancel()
    // Only a SeekActivity supplies the scope, so a plain Activity opens the screen but receives no
    // callbacks. The lifecycle coroutine scope is cancelled when the activity is destroyed.
    requestJob = (activity as? SeekActivity)?.lifecycle?.coroutineScope?.launchSafely {
      // take(1) ends the collection after the first state, so one request invokes at most one
      // callback.
      getSignInRegisterState.execute().take(1)
        .collect(
          SignInStateCollector(
            onSuccess = onSuccess,
            onError = onError,
            onCancel = onCancel
          )
        )
    }
  }

  /**
   * Exhaustive when over the three domain modes, so adding a domain mode stops this from compiling
   * until it is mapped.
   */
  private fun seek.base.auth.domain.model.AuthMode.convertAuthMode(): AuthMode =
    when (this) {
      seek.base.auth.domain.model.AuthMode.SIGN_IN -> AuthMode.SIGNIN
      seek.base.auth.domain.model.AuthMode.REGISTER -> AuthMode.REGISTER
      seek.base.auth.domain.model.AuthMode.FORGOT_PASSWORD -> AuthMode.FORGOT_PASSWORD
    }

  /**
   * Declared inner so it can call the outer class's convertAuthMode extension.
   */
  private inner class SignInStateCollector(
    private val onSuccess: ((AuthMode) -> Unit)?,
    private val onError: ((DomainException) -> Unit)?,
    private val onCancel: ((AuthMode) -> Unit)?
  ) : FlowCollector<SignInRegisterRequestState> {

    override suspend fun emit(value: SignInRegisterRequestState) {
      handleState(value)
    }

    private fun handleState(state: SignInRegisterRequestState) {
      // Other statuses are ignored, and a missing callback is skipped by the safe call.
      when (state.status) {
        is Status.Success -> onSuccess?.invoke(state.authMode.convertAuthMode())
        is Status.Error -> onError?.invoke(state.status.error)
        is Status.Cancel -> onCancel?.invoke(state.authMode.convertAuthMode())
        else -> Unit
      }
    }
  }
}
