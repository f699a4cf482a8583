package seek.base.auth.domain.model

/**
 * The kind of sign-in request a result belongs to.
 */
enum class AuthMode {
    SIGN_IN,
    REGISTER,
    FORGOT_PASSWORD,
}
