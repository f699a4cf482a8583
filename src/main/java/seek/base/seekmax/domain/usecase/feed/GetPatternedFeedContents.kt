package seek.base.seekmax.domain.usecase.feed

import feeditem.CareerAdviceItem
import patternedfeed.FeedSource
import patternedfeed.Params

/**
 * Interleaves modules and threads into the feed: the slots follow [Params.sources] over and over,
 * each taking the next item of its source; once one source runs out, the rest of the other follows.
 */
class GetPatternedFeedContents {

    operator fun invoke(params: Params): List<CareerAdviceItem> {
        val modules = params.modules.map { CareerAdviceItem.Module(it) }.iterator()
        val threads = params.threads.map { CareerAdviceItem.Thread(it) }.iterator()
        return buildList {
            while (params.sources.isNotEmpty() && modules.hasNext() && threads.hasNext()) {
                for (source in params.sources) {
                    val items = if (source == FeedSource.MODULE) modules else threads
                    if (!items.hasNext()) break
                    add(items.next())
                }
            }
            modules.forEach(::add)
            threads.forEach(::add)
        }
    }

    companion object {
        /**
         * Two modules, then a thread.
         */
        fun defaultSources(): List<FeedSource> = listOf(FeedSource.MODULE, FeedSource.MODULE, FeedSource.THREAD)
    }
}

/**
 * The name the feed's domain module registers [GetPatternedFeedContents] under.
 */
typealias FeedDependencies = GetPatternedFeedContents
