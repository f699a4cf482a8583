package app.intent

import android.app.Activity
import android.content.Intent

/**
 * Service facade for starting activities with intents.
 */
interface IntentLauncher {
    /**
     * Delivers the started activity's outcome to the listener as an IntentResult.
     */
    fun launch(
        intent: Intent,
        activity: Activity,
        listener: (IntentResult) -> Unit,
    )

    fun dismiss()
}
