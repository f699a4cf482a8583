package seek.base.auth.domain.usecases

import android.content.SharedPreferences
import androidx.core.content.edit
import com.auth0.android.authentication.storage.CredentialsManagerException
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import seek.base.auth.data.auth0.SeekAuth0Api
import seek.base.auth.domain.model.UserAuthentication
import seek.base.auth.domain.model.UserSession

/**
 * The session when collected, without asking for a sign-in: the install id (made on first use and
 * kept in the app's preferences) and, while stored Auth0 credentials are valid, the signed-in job
 * seeker's id (the subject of their id token).
 */
class GetUserSessionNoAuth(
    private val seekAuth0Api: SeekAuth0Api,
    private val preferences: SharedPreferences,
) {
    operator fun invoke(): Flow<UserSession> = flow {
        emit(UserSession(appInstallId(), UserAuthentication(jobSeekerId())))
    }

    @Synchronized
    private fun appInstallId(): String =
        preferences.getString(APP_INSTALL_ID_KEY, null)
            ?: UUID.randomUUID().toString().also { preferences.edit { putString(APP_INSTALL_ID_KEY, it) } }

    private suspend fun jobSeekerId(): String? {
        if (!seekAuth0Api.hasValidCredentials(0)) return null
        return try {
            seekAuth0Api.credentialsStore.awaitCredentials().user.getId()
        } catch (e: CredentialsManagerException) {
            null
        }
    }

    private companion object {
        const val APP_INSTALL_ID_KEY = "app-install-id"
    }
}
