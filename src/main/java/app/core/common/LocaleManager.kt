package app.core.common

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import java.util.Locale

/**
 * Keeps the app's current locale and applies it to the default locale and to contexts.
 */
object LocaleManager {
    private var currentLocale: Locale = Locale.getDefault()

    /**
     * The default argument reapplies the stored locale; a new locale also becomes the stored one.
     */
    fun applyLocale(context: Context, newLocale: Locale = currentLocale) {
        currentLocale = newLocale
        Locale.setDefault(newLocale)
        val config = Configuration().apply { setLocale(currentLocale) }
        // From N_MR1 the given context's resources are updated in place; older versions also
        // update application resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            @Suppress("DEPRECATION")
            context.resources.updateConfiguration(config, context.resources.displayMetrics)
        } else {
            @Suppress("DEPRECATION")
            context.resources.updateConfiguration(config, context.resources.displayMetrics)
            // Also updates application resources when given an Activity or other non-application
            // context.
            if (context != context.applicationContext) {
                @Suppress("DEPRECATION")
                context.applicationContext.resources.updateConfiguration(
                    config,
                    context.applicationContext.resources.displayMetrics
                )
            }
        }
    }

    /**
     * Resets the JVM default locale before wrapping the context.
     */
    fun createLocalizedContext(context: Context): Context {
        Locale.setDefault(currentLocale)
        val config = Configuration().apply { setLocale(currentLocale) }
        return context.createConfigurationContext(config)
    }
}
