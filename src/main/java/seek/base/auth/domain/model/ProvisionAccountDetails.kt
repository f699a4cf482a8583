package seek.base.auth.domain.model

/**
 * What is known of the account just signed in to: [isNewUser] when it was made by this sign-in.
 */
data class ProvisionAccountDetails(
    val isNewUser: Boolean,
)
