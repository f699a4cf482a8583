package app.defaults

import app.notifications.tone.ToneSetting

/**
 * The tone labels' setting when none is chosen.
 */
object DefaultToneSetting : ToneSetting
