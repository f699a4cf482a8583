/*
 * Lists the user and lifecycle events that the feed screen sends, as an MVI event type.
 */
package app.feed

import app.renrelin.analytics.ContentType
import app.renrelin.analytics.PageSubSection
import app.thread.model.ThreadTarget
import seek.base.core.presentation.ui.mvi.component.MviEvent

sealed class ScreenEvent : MviEvent {
    data object ScreenDisplayed : ScreenEvent()
    /**
     * Carries the action origin, learning category and thread target of the pressed expert label.
     */
    data class OnExpertLabelPressed(
        val actionOrigin: String,
        val learningCategory: String,
        val id: ThreadTarget
    ) : ScreenEvent()

    data object OnExpertLabelBottomSheetVisible : ScreenEvent()
    data object OnExpertLabelBottomSheetDismiss : ScreenEvent()
    /**
     * Reports one item's impression with its list position, content type, page sub-section and
     * optional recommendation model.
     */
    data class OnContentImpression(
        val contentId: String,
        val listingPosition: Int,
        val contentType: ContentType,
        val currentPageSubSection: PageSubSection,
        val recommendationModel: String?
    ) : ScreenEvent()
}
