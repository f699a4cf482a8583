package seek.base.profile.domain.model.verification

/**
 * One labelled detail of a verified credential, such as a licence class, with its values.
 */
data class CredentialInfoItem(
    val name: String,
    val values: List<String>,
)
