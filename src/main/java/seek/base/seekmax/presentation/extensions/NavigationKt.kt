/*
 * Launches SeekMaxActivity using the NavController's context, putting the route into the intent
 * extras through the bundle that SeekMaxActivity.buildBundle makes.
 */
package seek.base.seekmax.presentation.extensions

import android.content.Intent
import androidx.navigation.NavController
import app.navigation2.startActivity
import seek.base.seekmax.presentation.screen.bottomnav.seekmax.SeekMaxActivity

fun NavController.navigateToSeekMax(route: String) {
    val intent = Intent(context, SeekMaxActivity::class.java).apply {
        val bundle = SeekMaxActivity.buildBundle(route)
        putExtras(bundle)
    }
    startActivity(intent)
}
