/*
 * Each effect carries out its own action in navigate, using the NavController's context to finish
 * the Activity, start a share chooser or show a toast. When that context is not an Activity, the
 * finish call is skipped without error.
 */
package applicationui

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.navigation.NavController
import seek.base.core.presentation.ui.mvi.component.NavigationAction

/**
 * What an application's page does once: close, share the job, or say that something happened (a
 * deleted application, which closes the page too).
 */
sealed class ApplicationEffect : NavigationAction {

    data object NavigateBack : ApplicationEffect() {
        override fun navigate(navController: NavController) {
            (navController.context as? Activity)?.finish()
        }
    }

    data class ShareJob(val link: String, val title: String, val advertiser: String) : ApplicationEffect() {
        override fun navigate(navController: NavController) {
            // The subject joins title and advertiser, for example "Chef - Harbour Cafe", and the
            // link is the body text.
            val shareIntent = Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, "$title - $advertiser")
                .putExtra(Intent.EXTRA_TEXT, link)
            // The chooser shows the job title as its heading.
            navController.context.startActivity(Intent.createChooser(shareIntent, title))
        }
    }

    data class ShowMessage(@StringRes val message: Int) : ApplicationEffect() {
        override fun navigate(navController: NavController) {
            // The toast is shown first and stays on screen after the Activity finishes.
            Toast.makeText(navController.context, message, Toast.LENGTH_SHORT).show()
            (navController.context as? Activity)?.finish()
        }
    }
}
