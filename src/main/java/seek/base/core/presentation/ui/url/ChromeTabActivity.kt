/*
 * Opens a URL passed in the extras in a custom tab, a plain browser, or the in-app web view, then
 * finishes at once. createBundle packs the url, the tracking name and an optional failure message
 * under keys that onCreate and onResume read back. onCreate reports the screen view. onResume
 * finds the preferred custom tabs package, launches, tracks the opened tab, reapplies the locale
 * and closes. Any throwable raised while launching sends the url to WebViewActivity instead.
 */
package seek.base.core.presentation.ui.url

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import colors.getAttrColor
import app.customtabs.CustomTabsHelper
import app.navigation2.getThemeSetting
import app.navigation2.getUiNightMode
import app.core.common.LocaleManager
import org.koin.android.ext.android.get
import seek.base.common.tracking.datadog.DataDogTracker
import seek.base.common.utils.ErrorLogger
import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.tracking.ThemedScreenSegment
import seek.base.core.presentation.ui.webview.compose.WebViewActivity
import seek.braid.R
import java.net.URL

class ChromeTabActivity : AppCompatActivity() {

    companion object {
        /**
         * These keys must match the strings read in trackScreenView and onResume. The failure
         * message is stored only when given, so a later read yields null.
         */
        fun createBundle(
            url: URL,
            screenTrackingName: String,
            failureLogMessage: String? = null
        ) = Bundle().apply {
            putString("chrome-tab-url-key", url.toString())
            putString("chrome-tab-tracking-name-key", screenTrackingName)
            if (failureLogMessage != null) {
                putString("failure-log-message", failureLogMessage)
            }
        }
    }

    /**
     * This is the fallback after a launch threw. It logs the url and screen, then opens
     * WebViewActivity with an empty title, passing on the tracking name and failure message.
     */
    private fun openInWebView(
        url: String,
        screenTrackingName: String,
        failureLogMessage: String?
    ) {
        ErrorLogger.logMessage(
            "Phone doesn't support chrome tabs",
            "url: $url, screen: $screenTrackingName"
        )

        val intent = Intent(this, WebViewActivity::class.java).apply {
            putExtras(
                WebViewActivity.createArgs(
                    url = url,
                    screenTitle = "",
                    screenTrackingName = screenTrackingName,
                    failureLogMessage = failureLogMessage
                )
            )
        }

        startActivity(intent)
    }

    private fun clearSession() {
        // Only the app locale is reapplied to this activity, just before it finishes.
        LocaleManager.applyLocale(this)
    }

    private fun trackScreenView() {
        // A missing extra becomes an empty string, which fails the blank check below, so no screen
        // view is sent.
        val screenTrackingName =
            intent.extras?.getString("chrome-tab-tracking-name-key") ?: ""

        if (screenTrackingName.isNotBlank()) {
            get<DataDogTracker>().trackScreen(screenTrackingName)
        }
    }

    /**
     * A blank tracking name is logged as fatal with the url instead of being tracked. Otherwise
     * the segment carries the current night mode and theme setting.
     */
    private fun trackOpenedTab(url: String, screenTrackingName: String) {
        val tracker = get<TrackingTool>()

        if (screenTrackingName.isNotBlank()) {
            tracker.track(
                ThemedScreenSegment(screenTrackingName, this.getUiNightMode(), getThemeSetting())
            )
        } else {
            ErrorLogger.logFatal(
                IllegalArgumentException("No tracking name when opening chrome tab"),
                "url: $url"
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen view is tracked once per creation; the launch itself waits for onResume.
        trackScreenView()
    }

    override fun onResume() {
        super.onResume()

        val screenTrackingName =
            intent.extras?.getString("chrome-tab-tracking-name-key") ?: ""
        val url = intent.extras?.getString("chrome-tab-url-key")
        val failureLogMessage = intent.extras?.getString("failure-log-message", null)
        // This is null when no installed app serves custom tabs, which sends the launch down the
        // browser branch.
        val packageName = CustomTabsHelper.getPreferredPackageName(this)

        if (url != null) {
            try {
                if (packageName == null) {
                    // No custom tabs provider available, open the url in a browser instead
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        // The text/html type and the browsable category aim the intent at
                        // browsers. If nothing handles it, startActivity throws and the catch
                        // opens the web view.
                        setDataAndType(Uri.parse(url), "text/html")
                        addCategory(Intent.CATEGORY_BROWSABLE)
                    }

                    startActivity(intent)
                } else {
                    val builder = CustomTabsIntent.Builder().apply {
                        // The toolbar color comes from the Braid brand surface attribute of this
                        // activity's theme.
                        setDefaultColorSchemeParams(
                            CustomTabColorSchemeParams.Builder()
                                .setToolbarColor(this@ChromeTabActivity.getAttrColor(R.attr.Braid_color_surface_brand))
                                .build()
                        )
                    }

                    val customTabsIntent = builder.build()

                    // Pinning the package opens the tab in the preferred provider rather than
                    // letting the system choose.
                    customTabsIntent.intent.setPackage(packageName)

                    customTabsIntent.launchUrl(this, Uri.parse(url))
                    // Tracking runs only after launchUrl returns; the browser branch never tracks
                    // the opened tab.
                    trackOpenedTab(url, screenTrackingName)
                }
            } catch (e: Throwable) {
                openInWebView(
                    url = url,
                    screenTrackingName = screenTrackingName,
                    failureLogMessage = failureLogMessage
                )
            }
        } else {
            // Without a url nothing opens, and the missing url is logged as fatal with the screen
            // name.
            ErrorLogger.logFatal(
                IllegalArgumentException("No url when opening chrome tab"),
                "screen: $screenTrackingName"
            )
        }

        // Both the url and no-url paths end here, so the activity closes right after handing off.
        clearSession()
        finish()
    }
}
