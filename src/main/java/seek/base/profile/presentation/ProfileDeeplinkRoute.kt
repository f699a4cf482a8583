package seek.base.profile.presentation

/**
 * The screen a profile deep link opens over the landing, by the route value the link carries
 * (e.g. "salary" in .../profile/me/salary).
 */
enum class ProfileDeeplinkRoute(val value: String) {
    PERSONAL_DETAILS("personal-details"),
    SALARY("salary"),
    RESUME("resume"),
    VERIFICATIONS("verifications"),
    INSIGHTS("insights"),
    PROFILE_VISIBILITY("profile-visibility");

    companion object {
        /**
         * Matches case-insensitively; null or an unknown value gives no route.
         */
        fun fromValue(value: String?): ProfileDeeplinkRoute? =
            entries.firstOrNull { it.value.equals(value, ignoreCase = true) }
    }
}
