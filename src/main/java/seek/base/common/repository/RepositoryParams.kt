package seek.base.common.repository

/**
 * Builders of common repository params.
 */
object RepositoryParams {
    /**
     * The first page of a paged list, [pageSize] items long.
     */
    fun paged(pageSize: Int): RepositoryParam = RepositoryParam.IntParam(pageSize)
}
