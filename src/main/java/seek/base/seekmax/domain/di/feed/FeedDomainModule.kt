/*
 * Registers Koin factories for the feed use case and its dependencies. Each request builds a new
 * instance, and get() resolves every constructor argument from other definitions.
 */
package seek.base.seekmax.domain.di.feed

import org.koin.dsl.module
import seek.base.seekmax.domain.usecase.feed.FeedDependencies
import seek.base.seekmax.domain.usecase.feed.GetContinuousFeedContents

internal val feedDomainModule = module {

    factory {
        GetContinuousFeedContents(
            getFeedModules = get(),
            getFeedThreads = get(),
            getPatternedContents = get()
        )
    }

    factory {
        FeedDependencies()
    }
}
