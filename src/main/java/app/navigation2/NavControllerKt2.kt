/*
 * Lets navigation code act on the hosting Activity through a NavController's context: finishing
 * it, returning a result, and launching external intents. Every action goes through getActivity,
 * which logs a fatal error with the current routes when the context is not an Activity; the action
 * is then skipped. Dial and email intents are started only after the package manager confirms that
 * some app can handle them.
 */
package app.navigation2

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.navigation.NavController

import seek.base.common.utils.ErrorLogger

/**
 * Only a context that is itself an Activity counts; unlike findActivity, wrapped contexts are not
 * unwrapped here.
 */
private fun NavController.getActivity(): Activity? {
    val activity = context as? Activity
    if (activity == null) {
        val exception = RuntimeException("Unable to get activity via NavController")
        ErrorLogger.logFatal(
            exception,
            "Current destination: ${currentDestination?.route}" +
                    "\nCurrent backstack entry: ${currentBackStackEntry?.destination?.route}" +
                    "\nContext: $context"
        )
    }
    return activity
}

fun NavController.finishActivity(removeTransition: Boolean = false) {
    getActivity()?.finish()

    if (removeTransition) {
        // On API levels above UPSIDE_DOWN_CAKE the close transition is cleared through
        // overrideActivityTransition; older levels use the deprecated overridePendingTransition
        // with no animations.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            getActivity()?.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, 0, 0)
        } else {
            @Suppress("DEPRECATION")
            getActivity()?.overridePendingTransition(0, 0)
        }
    }
}

fun NavController.finishWithResult(result: Int, data: Intent) {
    getActivity()?.apply {
        // The result is set before finish so that it is delivered to the calling activity.
        setResult(result, data)
        finish()
    }
}

fun NavController.navigateBack() {
    // If popBackStack returns false, there is no earlier destination to go back to, so the whole
    // activity is closed instead.
    if (popBackStack().not()) finishActivity()
}

fun NavController.dialPhone(phoneNumber: String) {
    val intent = Intent(Intent.ACTION_DIAL)
    // The string is parsed unchanged, so it must already carry any URI scheme that the dialer
    // needs.
    intent.data = Uri.parse(phoneNumber)

    val activity = getActivity()

    // resolveActivity is checked first so startActivity is reached only when a handler exists;
    // having no activity also falls into the logging branch.
    if (activity != null && intent.resolveActivity(activity.packageManager) != null)
        startActivity(intent)
    else
        ErrorLogger.logFatal(
            ActivityNotFoundException("No dialer app available on device"),
            "No dialer app available on device"
        )
}

fun NavController.composeEmail(email: String) {
    val intent = Intent(Intent.ACTION_SENDTO)
    // As with dialing, the address string is used unchanged as the intent URI.
    intent.data = Uri.parse(email)

    val activity = getActivity()

    if (activity != null && intent.resolveActivity(activity.packageManager) != null)
        startActivity(intent)
    else
        ErrorLogger.logFatal(
            ActivityNotFoundException("No email app available on device"),
            "No email app available on device"
        )
}

fun NavController.startActivityWithOptions(intent: Intent, options: Bundle?) {
    getActivity()?.startActivity(intent, options)
}

fun NavController.startActivity(intent: Intent) {
    getActivity()?.startActivity(intent)
}
