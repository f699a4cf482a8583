package mapper

import aldarel.toCategorySlug
import java.net.URL
import seek.base.seekmax.data.graphql.SeekMaxFeedModulesQuery
import seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment
import seek.base.seekmax.domain.model.CalreMex
import seek.base.seekmax.domain.model.common.ModuleMetaData
import seek.base.seekmax.domain.model.common.SeekMaxModuleHome
import seek.base.seekmax.domain.model.community.SocialData
import seekmax.common.ImageUrlParser

/**
 * The feed's modules in the server's order; a feed without modules gives an empty list.
 */
fun SeekMaxFeedModulesQuery.Data.toModules(): List<SeekMaxModuleHome> =
    seekMaxFeedModules?.edges.orEmpty().map { edge ->
        edge.node.content.moduleSummaryFragment.toModuleHome()
    }

/** A module summary as the learning rails show it. */
fun ModuleSummaryFragment.toModuleHome(): SeekMaxModuleHome =
    SeekMaxModuleHome(
        id = id,
        title = title,
        author = author,
        totalDurationLabel = totalDuration.label,
        imageSrc = ImageUrlParser.parse(thumbnailImageSrc)?.let { URL(it.toString()) },
        videoCount = videos?.size,
        socialData = SocialData.Module(
            exactLikeCount = CalreMex(exactSocialData.likeCount.count, exactSocialData.likeCount.label),
            exactViewCount = exactSocialData.viewCount?.let { CalreMex(it.count, it.label) },
        ),
        bookmarked = personalisedDetails?.bookmark != null,
        completed = personalisedProgress?.completed ?: false,
        categories = categories?.map { it.toCategorySlug() },
        metaData = metaData?.let { ModuleMetaData(it.source) },
    )
