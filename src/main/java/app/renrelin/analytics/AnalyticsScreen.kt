/*
 * Each case is a Parcelize data object that fixes one screenName string, so a screen can travel in
 * a Bundle and still give back its fixed string.
 */
package app.renrelin.analytics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where an action started, reported as the action origin of the screen it opens.
 */
sealed class AnalyticsScreen(val screenName: String) : Parcelable {
    /**
     * Just returns screenName, so both names give the same string, for example "deeplink" for
     * Deeplink.
     */
    val trackingValue: String
        get() = screenName

    @Parcelize
    data object Deeplink : AnalyticsScreen(screenName = "deeplink")
    @Parcelize
    data object ThreadEngagementNudge : AnalyticsScreen(screenName = "thread engagement nudge")
    @Parcelize
    data object FloatingButtonFeedTab : AnalyticsScreen(screenName = "floating button feed tab")
    @Parcelize
    data object FloatingButtonCommunityTab : AnalyticsScreen(screenName = "floating button community tab")
    @Parcelize
    data object ModuleMoreVideosLikeThis : AnalyticsScreen(screenName = "module more videos like this")
    @Parcelize
    data object MyThreadAskAQuestion : AnalyticsScreen(screenName = "my thread ask a question")
}
