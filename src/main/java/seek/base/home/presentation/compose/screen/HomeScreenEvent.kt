/*
 * Defines the closed set of home screen events passed around as MviEvent values. Singleton data
 * objects carry no payload. Data classes carry what a handler needs: tracking context, a feed
 * item, an activity-result launcher, identifiers or a prompt.
 */
package seek.base.home.presentation.compose.screen

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import app.feed.items.RecsHomeFeedItem
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.MviEvent

/**
 * Being sealed, all subclasses are declared here, so a when over HomeScreenEvent can be exhaustive
 * without an else branch.
 */
sealed class HomeScreenEvent : MviEvent {

    data object OnHomeSearchShown : HomeScreenEvent()

    data object OnSearchClick : HomeScreenEvent()

    data object SignInPressed : HomeScreenEvent()

    data object OnScrollingForSomeTime : HomeScreenEvent()

    data object OnRecsFilterNewToYouClick : HomeScreenEvent()

    data object OnRecsFilterAllClick : HomeScreenEvent()

    data object OnProfileClick : HomeScreenEvent()

    data object RegisterPressed : HomeScreenEvent()

    /**
     * The Boolean rides along with the refresh, so a handler can decide whether to track the
     * refresh button; events with equal flags compare equal.
     */
    data class OnRefresh(
        val shouldTrackRefreshButton: Boolean
    ) : HomeScreenEvent()

    data object OnPreferenceSheetDismiss : HomeScreenEvent()

    data class OnJobCardUndoClicked(
        val trackingContext: TrackingContext
    ) : HomeScreenEvent()

    data object OnFeedbackReasonHideJob : HomeScreenEvent()

    data object OnFeedbackReasonSubmitted : HomeScreenEvent()

    data object OnFeedbackReasonDismissed: HomeScreenEvent()

    /**
     * The hide and improve events both hold the same two values, with the feed item stored under
     * the name feedbackReason.
     */
    data class OnJobCardHideClicked(
        val trackingContext: TrackingContext,
        val feedbackReason: RecsHomeFeedItem
    ) : HomeScreenEvent()

    data class OnJobCardImproveRecsClicked(
        val trackingContext: TrackingContext,
        val feedbackReason: RecsHomeFeedItem
    ) : HomeScreenEvent()

    data object OnResume : HomeScreenEvent()

    data object OnHidden : HomeScreenEvent()

    data class OnMarketInsightResult(
        val result: ActivityResult
    ) : HomeScreenEvent()

    /**
     * The launcher sits inside the event, so the generated equals and hashCode include the
     * launcher object as well as the text.
     */
    data class OnMarketInsightDialogPressed(
        val actionText: String,
        val marketInsightLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
    ) : HomeScreenEvent()

    data object OnMarketInsightImpression : HomeScreenEvent()

    data object OnProfileInsightClicked : HomeScreenEvent()

    data class OnAldaNiaItemTracked(val content: String) : HomeScreenEvent()

    data class OnAldaNiaItemCTATracked(val content: String) : HomeScreenEvent()

    data class OnShowMarketInsights(
        val marketInsightLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
        val roleId: String,
        val roleTitle: String,
        val locationId: String,
        val location: String,
    ) : HomeScreenEvent()

    /**
     * If the caller passes nothing, tracking defaults to OnPreferenceSettingsClickedTracking.None.
     */
    data class OnPreferenceSettingsClicked(
        val shouldTrackJobPreferencesSettings: OnPreferenceSettingsClickedTracking = OnPreferenceSettingsClickedTracking.None,
    ) : HomeScreenEvent() {
        /**
         * This replaces the generated toString with one of the same shape. Any property added
         * later will not be printed unless it is also added here.
         */
        override fun toString() = "OnPreferenceSettingsClicked(shouldTrackJobPreferencesSettings=$shouldTrackJobPreferencesSettings)"

    }

    data object OnProfileVisibilityClicked : HomeScreenEvent()

    /**
     * serviceToken is nullable, so a handler must allow for a displayed view that has no token.
     */
    data class OnEvpViewDisplayed(val rank: Int, val companyId: String, val serviceToken: String?) : HomeScreenEvent()

    data class OnEvpViewCompanyClick(val companyId: String, val trackingContext: TrackingContext) : HomeScreenEvent()

    data class OnAiChatSnippedPillClicked(val rank: Int, val prompt: String) : HomeScreenEvent()

    data class OnAiChatAgentClicked(val prompt: String = "") : HomeScreenEvent()

    data object OnAiChatFabDisplayed : HomeScreenEvent()

    data object OnAiChatSnippetViewed : HomeScreenEvent()
}
