package seek.base.common.repository

/**
 * A repository holding data of the signed-in account, so its cache is cleared ([clearCache]) when
 * the account changes.
 */
interface AuthRepository<TYPE> : Repository<TYPE>
