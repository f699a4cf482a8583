package seek.base.profile.domain

/**
 * Koin qualifiers of the profile repositories that are bound under the shared Repository types.
 */
object ProfileRepositories {
    const val PROFILE_SEARCH = "PROFILE_SEARCH"
    const val PROFILE_PUBLIC_PROFILE = "PROFILE_PUBLIC_PROFILE"
    const val PROFILE_PHOTO = "PROFILE_PHOTO"
    const val PROFILE_PHOTO_VALIDATION = "PROFILE_PHOTO_VALIDATION"
    const val PROFILE_AVATAR = "PROFILE_AVATAR"
    const val PROFILE_AVATAR_STATUS = "PROFILE_AVATAR_STATUS"
}
