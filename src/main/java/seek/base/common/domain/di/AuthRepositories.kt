package seek.base.common.domain.di

/**
 * Koin qualifiers (`named(AuthRepositories.X)`) of the repositories of the signed-in account.
 */
enum class AuthRepositories {
    NOTIFICATION_TOKEN,
    DELETE_ACCOUNT,
    SIGNIN_REGISTER_REQUEST,
}
