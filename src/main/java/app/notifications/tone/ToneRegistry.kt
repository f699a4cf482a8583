/*
 * Holds the default label resolver, ToneWarningLabel, and hands it out through getTone.
 */
package app.notifications.tone

import app.defaults.DefaultToneSetting

object ToneRegistry {

    private var defaultTone: LabelResolver = ToneWarningLabel
    private var defaultSetting: ToneSetting = DefaultToneSetting

    /**
     * Gets the registered label resolver
     */
    fun getTone() = defaultTone
}
