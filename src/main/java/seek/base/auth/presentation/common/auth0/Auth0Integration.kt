package seek.base.auth.presentation.common.auth0

import android.app.Activity
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.result.Credentials
import kotlin.coroutines.cancellation.CancellationException
import seek.base.auth.data.auth0.SeekAuth0Provider
import seek.base.auth.presentation.common.AuthMode
import seek.base.auth.presentation.common.SignInRegisterCallback
import seek.base.common.enums.ThemeSetting
import seek.base.common.exception.DomainException
import seek.base.common.model.AppLocale
import seek.base.common.model.ErrorReason

/**
 * Opens Auth0's sign-in page from [Activity] and waits for the credentials it gives. The page opens on
 * sign-up for REGISTER and in the app's language; [ThemeSetting] and the source are not sent, the page
 * has one look and tracks no source.
 */
class Auth0Integration(
    private val seekAuth0Provider: SeekAuth0Provider,
) {
    /**
     * A cancelled page tells [signInRegisterCallback] and cancels the caller; other failures throw a
     * DomainException (NoNetwork, or the page's description).
     */
    suspend fun authenticate(
        activity: Activity,
        authMode: AuthMode,
        locale: AppLocale,
        themeSetting: ThemeSetting,
        signInRegisterCallback: SignInRegisterCallback,
        source: String?,
        parameters: Map<String, String>,
    ): Credentials {
        val hint = if (authMode == AuthMode.REGISTER) mapOf("screen_hint" to "signup") else emptyMap()
        return try {
            WebAuthProvider.login(seekAuth0Provider.auth0Client)
                .withParameters(parameters + hint + ("ui_locales" to locale.languageTag))
                .await(activity)
        } catch (error: AuthenticationException) {
            when {
                error.isCanceled -> {
                    signInRegisterCallback.onAuthCancelled(authMode)
                    throw CancellationException(error.getDescription())
                }
                error.isNetworkError -> throw DomainException(ErrorReason.NoNetwork)
                else -> throw DomainException(ErrorReason.UserFacingError(error.getDescription()))
            }
        }
    }
}
