package seek.base.configuration.data.repository

import android.content.Context
import config.ConfigStore

/**
 * The [ConfigStore] in the app's shared preferences.
 */
class SharedPrefsConfigStore(
    private val context: Context,
) : ConfigStore
