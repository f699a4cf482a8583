package seek.base.core.presentation.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.net.URL

/**
 * Opens screens, dialogs and links from the screen of [boundActivity], or else from the activity in
 * front: what the XML screens' view models and navigators use instead of a NavController.
 */
class SeekRouter(private val boundActivity: Activity? = null) {

    private val activity: Activity
        get() = requireNotNull(currentActivity()) { "No activity to navigate from" }

    fun currentActivity(): Activity? = boundActivity ?: CurrentActivity.activity

    /**
     * Starts [activityClass] with [extras]; with a [requestCode], for a result.
     */
    fun navigateTo(activityClass: Class<out Activity>, extras: Bundle? = null, requestCode: Int? = null) {
        val intent = Intent(activity, activityClass).apply { extras?.let { putExtras(it) } }
        if (requestCode != null) activity.startActivityForResult(intent, requestCode) else activity.startActivity(intent)
    }

    fun startActivity(activityClass: Class<out Activity>, extras: Bundle? = null, requestCode: Int? = null) =
        navigateTo(activityClass, extras, requestCode)

    /**
     * Starts [activityClass] with the extras of [intent]; with a [requestCode], for a result.
     */
    fun startActivity(activityClass: Class<out Activity>, intent: Intent, requestCode: Int? = null) =
        navigateTo(activityClass, intent.extras, requestCode)

    /**
     * Leaves the current screen the way the back button does.
     */
    fun navigateBack() {
        (activity as? FragmentActivity)?.onBackPressedDispatcher?.onBackPressed() ?: activity.finish()
    }

    fun finish() = activity.finish()

    fun finishWithResult(resultCode: Int, data: Intent) {
        activity.setResult(resultCode, data)
        activity.finish()
    }

    fun openUrl(url: URL) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url.toString())))
    }

    fun showDialog(dialog: DialogFragment) {
        val manager = (activity as? FragmentActivity)?.supportFragmentManager ?: return
        dialog.show(manager, dialog::class.java.name)
    }

    fun showDialogFragment(dialog: DialogFragment) = showDialog(dialog)

    /**
     * Shows [fragment] over the current screen: as a dialog when it is one, otherwise on top of the
     * content, reachable back.
     */
    fun showFragment(fragment: Fragment) {
        if (fragment is DialogFragment) return showDialog(fragment)
        val manager = (activity as? FragmentActivity)?.supportFragmentManager ?: return
        manager.beginTransaction().add(android.R.id.content, fragment).addToBackStack(fragment::class.java.name).commit()
    }
}
