package seek.base.profile.presentation.licences

/**
 * One credential detail of a verified licence: its name and values.
 */
data class CredentialInfoItem2(val name: String, val values: List<String>)
