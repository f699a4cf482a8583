package seek.base.auth.domain.model

/**
 * The app's session: [appInstallId] identifies this install of the app; [userAuthentication] the
 * signed-in user, if any.
 */
data class UserSession(
    val appInstallId: String,
    val userAuthentication: UserAuthentication,
)
