/*
 * Opens SurveyBottomSheetActivity; FLAG_ACTIVITY_NEW_TASK lets the start succeed even when context
 * is not an Activity, such as an application context.
 */
package seek.base.configuration.presentation.inappsurvey

import app.navigation.ContextNavigator
import android.content.Context
import android.content.Intent

public class SurveyBottomSheetLauncher : ContextNavigator {

    override fun openAppSettings(context: Context) {
        val intent = Intent(context, SurveyBottomSheetActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
