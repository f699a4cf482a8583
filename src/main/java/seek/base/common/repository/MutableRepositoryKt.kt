package seek.base.common.repository

/**
 * Use this command when updating via a command that has no params.
 */
suspend fun <TYPE, MUTATION> MutableRepository<TYPE, MUTATION>.updateEmpty() {
    // Passes a null delta, so update implementations must handle null.
    update(null)
}
