package mapper

import aldarel.toCategorySlug
import java.net.URL
import seek.base.seekmax.data.graphql.SeekMaxFeedModulesQuery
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
        val module = edge.node.content.moduleSummaryFragment
        SeekMaxModuleHome(
            id = module.id,
            title = module.title,
            author = module.author,
            totalDurationLabel = module.totalDuration.label,
            imageSrc = ImageUrlParser.parse(module.thumbnailImageSrc)?.let { URL(it.toString()) },
            videoCount = module.videos?.size,
            socialData = SocialData.Module(
                exactLikeCount = CalreMex(module.exactSocialData.likeCount.count, module.exactSocialData.likeCount.label),
                exactViewCount = module.exactSocialData.viewCount?.let { CalreMex(it.count, it.label) },
            ),
            bookmarked = module.personalisedDetails?.bookmark != null,
            completed = module.personalisedProgress?.completed ?: false,
            categories = module.categories?.map { it.toCategorySlug() },
            metaData = module.metaData?.let { ModuleMetaData(it.source) },
        )
    }
