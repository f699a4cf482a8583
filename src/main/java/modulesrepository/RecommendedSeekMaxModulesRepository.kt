package modulesrepository

import moduledelta.SeekMaxModuleDelta

/**
 * The modules recommended to the signed-in user, taking the changes made to them elsewhere in the
 * app.
 */
interface RecommendedSeekMaxModulesRepository {
    suspend fun update(delta: SeekMaxModuleDelta)
}
