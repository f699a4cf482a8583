/*
 * Holds one process-wide flag that blocks guarded actions after markSuppressed, until
 * restoreLocale reapplies the stored locale and clears the flag.
 */
package app.core.common

import android.app.Activity

object LocaleSwitchGuard {
    private var suppressed = false

    fun markSuppressed() {
        suppressed = true
    }

    fun runUnlessSuppressed(action: () -> Unit) {
        if (!suppressed) action()
    }

    fun restoreLocale(activity: Activity) {
        LocaleManager.applyLocale(activity)
        suppressed = false
    }
}
