package seek.base.seekmax.presentation.extensions

import app.renrelin.analytics.ContentType
import app.bookmark.BookmarkState
import drm.ModuleSummaryState
import components.ViewsState
import seek.base.seekmax.domain.model.common.ModuleSummary

/**
 * Stats of null give None. A count of 20 or less gives Hidden, and 21 or more gives Visible. More
 * than one video makes the type Module. With no categories the tracking string is empty.
 */
internal fun ModuleSummary.toModuleUiModel(): ModuleSummaryState = ModuleSummaryState(
    id = id(),
    title = title(),
    listStateKey = listStateKey(),
    categoryLabel = categoryLabel(),
    authorName = authorName(),
    authorImageSrc = authorImageSrc(),
    durationLabel = nbVideosInModule(),
    viewsState = stats()?.let { viewCount ->
        if (viewCount.count() > 20) {
            ViewsState.Visible(views = viewCount.formattedCount())
        } else {
            ViewsState.Hidden
        }
    } ?: ViewsState.None,
    type = if (nbVideosInModule() > 1) ContentType.Module else ContentType.Video,
    bookmarkState = if (isBookmarked()) BookmarkState.Bookmarked(referralEventPage = referralEventPage()) else BookmarkState.NotBookmarked,
    isRead = isRead(),
    trackingString = categories()?.firstOrNull()?.trackingString ?: "",
    skillLevelLabel = skillLevelLabel(),
    isCertified = isBookmarked(),
)

internal fun List<ModuleSummary>.toModuleUiModels(): List<ModuleSummaryState> = map { it.toModuleUiModel() }
