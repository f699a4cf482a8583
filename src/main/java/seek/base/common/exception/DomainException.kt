package seek.base.common.exception

import seek.base.common.model.ErrorReason

/**
 * A failure of a domain operation, carrying the reason to show the user.
 */
class DomainException(val errorReason: ErrorReason) : Exception(errorReason.toString())
