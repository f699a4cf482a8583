package mapper

import java.net.URL
import seek.base.seekmax.data.graphql.SearchSeekMaxModulesQuery
import seek.base.seekmax.domain.model.CalreMex
import seek.base.seekmax.domain.model.common.SearchModuleSummary
import seek.base.seekmax.domain.model.skills.module.SearchModuleSummariesCollection
import seekmax.common.ImageUrlParser

/**
 * A page of searched modules as the app holds it; more results follow while the server gives a
 * next cursor.
 */
object SeekMaxModulesMapper {
    fun toDomain(data: SearchSeekMaxModulesQuery.Data): SearchModuleSummariesCollection {
        val page = data.searchSeekMaxModules
        // hasMoreResults depends on the cursor alone, so a null nextCursor ends paging even when
        // totalCount exceeds the modules received so far.
        return SearchModuleSummariesCollection(
            modules = page.modules.map {
                // imageSrc is null when ImageUrlParser returns null. Otherwise the parsed value's
                // text becomes a URL, whose constructor throws if that text is not a valid URL.
                SearchModuleSummary(
                    id = it.id,
                    title = it.title,
                    author = it.author,
                    durationLabel = it.totalDuration.label,
                    imageSrc = ImageUrlParser.parse(it.thumbnailImageSrc)?.let { uri -> URL(uri.toString()) },
                    videoCount = it.videoCount,
                    viewCount = it.viewCount?.let { count -> CalreMex(count.count, count.label) },
                )
            },
            page = page.nextCursor,
            totalCount = page.totalCount,
            hasMoreResults = page.nextCursor != null,
        )
    }
}
