package seek.base.auth.domain.model

/**
 * Who is signed in: [jobSeekerId] is null while signed out.
 */
data class UserAuthentication(
    val jobSeekerId: String?,
)
