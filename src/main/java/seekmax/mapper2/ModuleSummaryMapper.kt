/*
 * Builds the domain module summary from the shared GraphQL fragment, turning optional fields into
 * flags and defaults.
 */
package seekmax.mapper2

import aldarel.toCategorySlug
import seekmax.common.ImageUrlParser
import seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment
import seek.base.seekmax.domain.model.CalreMex
import seek.base.seekmax.domain.model.common.ModuleMetaData
import seek.base.seekmax.domain.model.common.ModuleSummary

fun ModuleSummaryFragment.toModuleSummary(): ModuleSummary {
    // A missing video list counts as 0 videos and missing progress as not completed; a bookmark
    // needs personalised details, but details can exist without one.
    return ModuleSummary(
        id = id,
        author = author,
        title = title,
        labelV2 = totalDuration.label,
        thumbnailUrl = thumbnailImageSrc?.let { ImageUrlParser.parse(it) },
        videoCount = videos?.size ?: 0,
        viewCount = exactSocialData.viewCount?.let {
            // Built only when the social data has a view count; otherwise the field stays null.
            CalreMex(
                count = it.count,
                label = it.label
            )
        },
        hasBookmark = personalisedDetails?.bookmark != null,
        hasCompleted = personalisedProgress?.completed ?: false,
        categories = categories?.map { it.toCategorySlug() },
        metaData = metaData?.let { ModuleMetaData(it.source) },
        hasPersonalisedDetails = personalisedDetails != null
    )
}
