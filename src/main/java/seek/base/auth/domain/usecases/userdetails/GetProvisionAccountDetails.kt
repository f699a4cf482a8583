package seek.base.auth.domain.usecases.userdetails

import seek.base.auth.domain.model.ProvisionAccountDetails

/**
 * The details of the account just signed in to. No operation of the app's server or of the sign-in
 * service reports an account made by the sign-in (the sign-in stand-in makes none), so every account
 * counts as an existing one.
 */
class GetProvisionAccountDetails {
    suspend operator fun invoke(): ProvisionAccountDetails = ProvisionAccountDetails(isNewUser = false)
}
