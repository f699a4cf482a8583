package seek.base.profile.domain.model.role

/**
 * What the candidate does with a role read from a resume: rejects it.
 */
sealed class MutateUnconfirmedRoleInput {
    data class Reject(val id: String) : MutateUnconfirmedRoleInput()
}
