package repository

/**
 * A repository of the learning feed's modules that takes the changes made to them elsewhere in the
 * app (as [DELTA]s).
 */
interface FeedModulesRepository<DELTA> {
    suspend fun update(delta: DELTA)
}
