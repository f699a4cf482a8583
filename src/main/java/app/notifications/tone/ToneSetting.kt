package app.notifications.tone

/**
 * A setting of the tone labels.
 */
interface ToneSetting
