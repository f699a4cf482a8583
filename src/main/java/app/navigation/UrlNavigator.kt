/*
 * Declares URL navigation operations. navigateToUri takes an android Uri, while every other member
 * takes a java.net.URL together with a screen tracking name. Only getChromeTabIntent works from a
 * Context and returns an Intent; the rest act through a NavController.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import java.net.URL
import seek.base.common.tracking.Event

interface UrlNavigator {

    fun navigateToUri(navController: NavController, uri: Uri)

    /**
     * event and failureLogMessage default to null, so callers may omit them.
     */
    fun navigateToFullScreenUrl(
        navController: NavController,
        url: URL,
        screenTitle: String,
        screenTrackingName: String,
        event: Event? = null,
        failureLogMessage: String? = null,
    )

    fun openChromeTab(
        navController: NavController,
        url: URL,
        screenTrackingName: String,
    )

    fun navigateToUrlWithSource(
        navController: NavController,
        url: URL,
        screenTrackingName: String,
        deeplinkSource: String,
    )

    /**
     * failureLogMessage is optional here as well, with a null default.
     */
    fun getChromeTabIntent(
        context: Context,
        url: URL,
        screenTrackingName: String,
        failureLogMessage: String? = null,
    ): Intent

    /**
     * closeCurrentActivity defaults to false when it is not given.
     */
    fun navigateToChromeTab(
        navController: NavController,
        url: URL,
        screenTrackingName: String,
        failureLogMessage: String? = null,
        closeCurrentActivity: Boolean = false,
    )
}
