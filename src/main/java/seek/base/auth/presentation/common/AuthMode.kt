package seek.base.auth.presentation.common

/**
 * Which Auth0 screen the sign-in flow opens on.
 */
enum class AuthMode {
    SIGNIN,
    REGISTER,
    FORGOT_PASSWORD
}
