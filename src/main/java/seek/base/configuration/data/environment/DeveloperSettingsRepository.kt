/*
 * Keeps the developer settings under a single key in a persistable key-set cache, with an older
 * shared-preferences JSON entry as a read-only fallback. Reads try the cache, then the legacy
 * store, then production defaults. Writes reach only the cache through a transaction, and the flow
 * observes that same key.
 */
package seek.base.configuration.data.environment

import android.content.SharedPreferences
import app.util.JsonHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import seek.base.common.repository.MutableRepository
import seek.base.configuration.domain.model.DeveloperSettings
import seek.base.configuration.domain.model.Environment
import seek.base.core.data.cache.CachePersister
import seek.base.core.data.cache.KeySetCache
import seek.base.core.data.repository.PersistableRepository

internal class DeveloperSettingsRepository(
    cache: KeySetCache<DeveloperSettings>,
    persister: CachePersister<DeveloperSettings>,
    private val sharedPreferences: SharedPreferences,
    private val jsonConverter: JsonHelper,
) : PersistableRepository<DeveloperSettings, DeveloperSettings>(cache, persister), MutableRepository<DeveloperSettings, DeveloperSettings> {
    companion object {
        // Key of the settings in the cache and in the shared preferences.
        private const val DEVELOPER_SETTINGS_KEY = "DEVELOPER_SETTINGS_KEY"
    }

    /**
     * Used whenever nothing stored can be read, so callers never get a null.
     */
    private val defaultSettings = DeveloperSettings(
        Environment.PRODUCTION,
        "",
        isMaintenanceMode = false,
    )

    override val settings: DeveloperSettings
        get() {
            // A cache read that throws is treated like a miss, so both cases fall to the legacy
            // store.
            return try {
                cachedValues[DEVELOPER_SETTINGS_KEY]
            } catch (e: Exception) {
                // fall through
                null
            } ?: readSettingsFromLegacyStore()
        }

    override suspend fun update(delta: DeveloperSettings) {
        transaction {
            put(DEVELOPER_SETTINGS_KEY, delta)
        }
    }

    /**
     * A missing key, JSON that parses to null, or a parse that throws each yield defaultSettings.
     */
    private fun readSettingsFromLegacyStore(): DeveloperSettings = sharedPreferences.getString(DEVELOPER_SETTINGS_KEY, null)?.let {
        try {
            jsonConverter.fromJson(it, DeveloperSettings::class.java) ?: defaultSettings
        } catch (e: Exception) {
            defaultSettings
        }
    } ?: defaultSettings

    /**
     * Emits defaultSettings while the key holds nothing, for example before the first update.
     */
    override val flow: Flow<DeveloperSettings>
        get() = observe(DEVELOPER_SETTINGS_KEY).map { it ?: defaultSettings }
}
