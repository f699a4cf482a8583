package seek.base.common.domain.di

/**
 * Koin qualifiers (`named(Repositories.X)`) of the app's shared repositories.
 */
enum class Repositories {
    CONFIG,
    COUNTRY,
    COUNTRIES,
    LANGUAGE,
    EXPERIMENTS,
    ELIGIBLE_EXPERIMENTS,
    PARTICIPATED_EXPERIMENTS,
    IN_APP_SURVEY,
    PERSISTENT_REMOTE_BROADCAST,
    PERSISTENT_PARENTAL_CONSENT_ALERT,
    RECOMMENDATIONS,
    SIMILAR_JOBS,
    HOME_FEED,
}
