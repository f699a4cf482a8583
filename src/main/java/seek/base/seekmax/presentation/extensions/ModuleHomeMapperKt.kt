package seek.base.seekmax.presentation.extensions

import app.bookmark.BookmarkState
import app.renrelin.analytics.ContentType
import drm.ModuleSummaryState
import drm.ViewsState
import seek.base.seekmax.domain.model.common.SeekMaxModuleHome

/**
 * A feed module as its card shows it, by the same rules as the module summary mapper; the bookmark
 * shows only for a viewer with a learning profile.
 */
internal fun SeekMaxModuleHome.toModuleUiModel(hasLearningProfile: Boolean): ModuleSummaryState = ModuleSummaryState(
    id = id,
    listStateKey = listStateKey,
    title = title,
    author = author,
    totalDurationLabel = totalDurationLabel,
    imageSrc = imageSrc,
    videoCount = videoCount ?: 0,
    viewsState = socialData.exactViewCount?.let { if (it.count > 20) ViewsState.Visible(it.label) else ViewsState.Hidden } ?: ViewsState.None,
    contentType = if ((videoCount ?: 0) > 1) ContentType.Module else ContentType.Video,
    bookmark = if (hasLearningProfile) BookmarkState.Show(bookmarked) else BookmarkState.Hide,
    completed = completed,
    categoryTrackingString = categories?.firstOrNull()?.trackingString ?: "",
    metaData = metaData,
    hasLearningProfile = hasLearningProfile,
)
