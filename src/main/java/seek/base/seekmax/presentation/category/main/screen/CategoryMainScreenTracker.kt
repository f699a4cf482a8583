/*
 * Sends the category screen's analytics events through the injected TrackingTool. The two
 * overridden methods each build one event and track it. Kotlin's by clause forwards every
 * BookmarkTracker, ExpertLabelTracker and CategoryGroupTracker call to the matching constructor
 * argument.
 */
package seek.base.seekmax.presentation.category.main.screen

import seekmax.module.tracking.BookmarkTracker
import categorygroup.CategoryGroupTracker
import app.renrelin.analytics.ContentType
import expertlabel.ExpertLabelTracker
import seek.base.common.utils.TrackingTool
import seek.base.seekmax.presentation.category.main.screen.tracking.SeekMaxCategoryDisplayed
import seek.base.seekmax.presentation.screen.careerhub.tracking.CareerHubCardsViewed

class CategoryMainScreenTracker(
  private val trackingTool: TrackingTool,
  bookmarkTracker: BookmarkTracker,
  expertLabelTracker: ExpertLabelTracker,
  categoryGroupTracker: CategoryGroupTracker,
) : CategoryScreenTracker,
  BookmarkTracker by bookmarkTracker,
  ExpertLabelTracker by expertLabelTracker,
  CategoryGroupTracker by categoryGroupTracker {

  override fun trackRenreLinCardsViewed(
    currentPageSection: String,
    contentId: String,
    listingPosition: Int,
    contentType: ContentType
  ) {
    // Card views are reported as the Category variant of CareerHubCardsViewed, with the content
    // type converted by toTrackingValue rather than passed as the enum.
    val viewed = CareerHubCardsViewed.Category(
      currentPageSection = currentPageSection,
      contentId = contentId,
      contentType = contentType.toTrackingValue(),
      listingPosition = listingPosition
    )
    trackingTool.track(viewed)
  }

  override fun trackCategoryDisplayed(
    currentPageSection: String,
    learningCategory: String,
  ) {
    // Arguments are passed by position, so their order must match the event constructor's
    // parameter order.
    trackingTool.track(SeekMaxCategoryDisplayed(currentPageSection, learningCategory))
  }
}
