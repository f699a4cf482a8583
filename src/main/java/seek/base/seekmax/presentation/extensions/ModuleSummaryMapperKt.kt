package seek.base.seekmax.presentation.extensions

import app.renrelin.analytics.ContentType
import app.bookmark.BookmarkState
import drm.ModuleSummaryState
import drm.ViewsState
import java.net.URL
import seek.base.seekmax.domain.model.common.ModuleSummary

/**
 * Stats of null give None. A count of 20 or less gives Hidden, and 21 or more gives Visible. More
 * than one video makes the type Module. With no categories the tracking string is empty. The
 * bookmark shows only for a viewer with a learning profile.
 */
internal fun ModuleSummary.toModuleUiModel(): ModuleSummaryState = ModuleSummaryState(
    id = id,
    listStateKey = id,
    title = title,
    author = author,
    totalDurationLabel = labelV2,
    imageSrc = thumbnailUrl?.let { URL(it.toString()) },
    videoCount = videoCount,
    viewsState = viewCount?.let { viewCount ->
        if (viewCount.count > 20) {
            ViewsState.Visible(views = viewCount.label)
        } else {
            ViewsState.Hidden
        }
    } ?: ViewsState.None,
    contentType = if (videoCount > 1) ContentType.Module else ContentType.Video,
    bookmark = if (hasPersonalisedDetails) BookmarkState.Show(hasBookmark) else BookmarkState.Hide,
    completed = hasCompleted,
    categoryTrackingString = categories?.firstOrNull()?.trackingString ?: "",
    metaData = metaData,
    hasLearningProfile = hasPersonalisedDetails,
)

internal fun List<ModuleSummary>.toModuleUiModels(): List<ModuleSummaryState> = map { it.toModuleUiModel() }
