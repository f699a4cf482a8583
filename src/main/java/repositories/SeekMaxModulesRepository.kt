package repositories

import deltas.ModuleDelta

/**
 * A repository of learning modules that takes the changes made to them elsewhere in the app.
 */
interface SeekMaxModulesRepository {
    suspend fun update(delta: ModuleDelta)
}
