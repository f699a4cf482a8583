/*
 * Hands account deletion to the injected repository, whose errors pass through unchanged.
 */
package seek.base.auth.domain.usecases

import seek.base.common.repository.Repository

/**
 * Deletes the signed-in candidate's account.
 */
class DeleteAccount(
    private val deleteAccountRepository: Repository<Unit>,
) {
    suspend operator fun invoke() = deleteAccountRepository.perform()
}
