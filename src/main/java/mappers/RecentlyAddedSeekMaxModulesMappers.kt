package mappers

import aldarel.toCategorySlug
import java.net.URL
import seek.base.seekmax.data.graphql.RecentlyAddedSeekMaxModulesQuery
import seek.base.seekmax.domain.model.CalreMex
import seek.base.seekmax.domain.model.common.ModuleMetaData
import seek.base.seekmax.domain.model.common.SeekMaxModuleHome
import seek.base.seekmax.domain.model.community.SocialData
import seekmax.common.ImageUrlParser

/** The recently added modules in the server's order. */
fun RecentlyAddedSeekMaxModulesQuery.Data.toModules(): List<SeekMaxModuleHome> =
    recentlyAddedSeekMaxModules.map { added ->
        val module = added.moduleSummaryFragment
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
