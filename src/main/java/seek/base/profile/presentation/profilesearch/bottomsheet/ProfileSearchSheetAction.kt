/*
 * Navigation actions for the profile search sheet. One opens the profile search URL by starting a
 * URL intent through the NavController. The other closes the sheet by working outward through
 * whatever hosts it: a bottom sheet dialog first, then the fragment back stack, then navigation.
 */
package seek.base.profile.presentation.profilesearch.bottomsheet

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import intents.AppSettingsIntents
import app.navigation2.navigateBack
import app.navigation2.startActivity
import seek.base.core.presentation.ui.mvi.component.NavigationAction

sealed class ProfileSearchSheetAction : NavigationAction {

    data class OpenProfileSearchInBrowser(val profileSearchUrl: String) : ProfileSearchSheetAction() {
        override fun navigate(navController: NavController) {
            navController.startActivity(AppSettingsIntents.urlIntent(profileSearchUrl))
        }
    }

    data object Close : ProfileSearchSheetAction() {

        override fun navigate(navController: NavController) {
            val activity = navController.context.getActivity()
            // With no FragmentActivity in the context chain there is no fragment manager to
            // inspect, so the NavController back stack is popped instead.
            if (activity == null) {
                navController.popBackStack()
                return
            }

            // Only the last BottomSheetDialogFragment in the activity's fragment list is
            // dismissed, so any sheets stacked beneath it stay open.
            val bottomSheets = activity.supportFragmentManager.fragments.filterIsInstance<BottomSheetDialogFragment>()
            val lastBottomSheet = bottomSheets.lastOrNull()

            if (lastBottomSheet != null) {
                lastBottomSheet.dismiss()
            } else {
                // popBackStackImmediate returns false when the fragment back stack has nothing to
                // pop, and only then does navigateBack run as the last fallback.
                val popped = activity.supportFragmentManager.popBackStackImmediate()
                if (!popped) {
                    navController.navigateBack()
                }
            }
        }
    }
}

// Walks the ContextWrapper chain up to the hosting FragmentActivity, if there is one.
private fun Context.getActivity(): FragmentActivity? {
    var context: Context = this
    while (context is ContextWrapper) {
        if (context is FragmentActivity) {
            return context
        }
        context = context.baseContext
    }
    return null
}
