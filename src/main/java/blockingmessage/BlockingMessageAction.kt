/*
 * Models the navigation a blocking message can request. OpenActionLink turns its link into a URL,
 * builds the Chrome tab activity's extras from it plus a fixed tag, and starts that activity from
 * the NavController's context.
 */
package blockingmessage

import android.content.Intent
import androidx.navigation.NavController
import app.navigation2.startActivityWithOptions
import java.net.URL
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.core.presentation.ui.url.ChromeTabActivity

sealed class BlockingMessageAction : NavigationAction {

    class OpenActionLink(private val actionLink: String) : BlockingMessageAction() {

        override fun navigate(navController: NavController) {
            // URL(actionLink) throws MalformedURLException for a string that is not a valid URL,
            // so a bad link fails here before any intent is built.
            val bundle = ChromeTabActivity.createBundle(
                URL(actionLink),
                "blocking_broadcast_message_action_link"
            )
            val intent = Intent(navController.context, ChromeTabActivity::class.java).apply {
                // createBundle can return null; in that case the activity starts with no extras.
                bundle?.let {
                    putExtras(it)
                }
            }
            navController.startActivityWithOptions(intent, null)
        }
    }
}
