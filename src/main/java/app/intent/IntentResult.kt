package app.intent

/**
 * What an intent leads to: the outcome a started activity hands back, or what a link resolves to.
 */
interface IntentResult
