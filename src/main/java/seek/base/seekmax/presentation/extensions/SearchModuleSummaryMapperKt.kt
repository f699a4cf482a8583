/*
 * Maps search summaries to search list-item state; the list form maps each item in order.
 */
package seek.base.seekmax.presentation.extensions

import app.renrelin.analytics.ContentType
import components.SearchModuleSummaryState
import drm.ViewsState
import seek.base.seekmax.domain.model.common.SearchModuleSummary

internal fun SearchModuleSummary.toSearchModuleUiModel(): SearchModuleSummaryState = SearchModuleSummaryState(
    id = id,
    title = title,
    listStateKey = id,
    categoryLabel = null,
    authorName = author,
    imageSrc = imageSrc,
    durationLabel = durationLabel,
    viewsState = viewCount?.let { viewCount ->
        if (viewCount.count > 20) {
            // Visible needs a count above 20: 21 shows the label, 20 gives Hidden, and no
            // viewCount gives None.
            ViewsState.Visible(views = viewCount.label)
        } else {
            ViewsState.Hidden
        }
    } ?: ViewsState.None,
    type = if (videoCount > 1) {
        // A videoCount above one makes a Module; one or zero makes a Video.
        ContentType.Module
    } else {
        ContentType.Video
    },
)

internal fun List<SearchModuleSummary>.toSearchModuleUiModels(): List<SearchModuleSummaryState> =
    map { it.toSearchModuleUiModel() }
