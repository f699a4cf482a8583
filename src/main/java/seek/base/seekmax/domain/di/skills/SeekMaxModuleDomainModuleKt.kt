/*
 * Registers the SeekMax skills use cases with Koin as factories, so each injection builds a fresh
 * use case wired to repositories picked by SeekMaxRepositories qualifiers. BookmarkModule needs
 * SyncBookmarked, and GetTopRail needs GetSignedInRecommendedModules, both defined below; Koin
 * resolves these when requested, so definition order does not matter.
 */
package seek.base.seekmax.domain.di.skills

import org.koin.core.qualifier.named
import org.koin.dsl.module
import seek.base.seekmax.domain.di.SeekMaxRepositories
import seek.base.seekmax.domain.usecase.skills.module.BookmarkModule
import seek.base.seekmax.domain.usecase.skills.module.GetFeedModules
import seek.base.seekmax.domain.usecase.skills.module.GetSeekMaxModulesByCategory
import seek.base.seekmax.domain.usecase.skills.module.GetSignedInRecommendedModules
import seek.base.seekmax.domain.usecase.skills.module.GetTopRail
import seek.base.seekmax.domain.usecase.skills.module.RefreshSeekMaxModulesByCategory
import seek.base.seekmax.domain.usecase.skills.module.SendSeekMaxModuleClickedEvent
import seek.base.seekmax.domain.usecase.skills.module.SyncBookmarked

val seekMaxModuleDomainModule = module {

    factory<BookmarkModule> {
        // Create and delete use separately named repositories; an unregistered qualifier fails
        // when the use case is resolved, not when the module loads.
        BookmarkModule(
            createBookmark = get(named(SeekMaxRepositories.CREATE_SEEK_MAX_MODULE_BOOKMARK)),
            deleteBookmark = get(named(SeekMaxRepositories.DELETE_SEEK_MAX_MODULE_BOOKMARK)),
            syncBookmarked = get(),
        )
    }

    factory<GetTopRail> {
        GetTopRail(
            authProvider = get(),
            getHeroRail = get(),
            getSignedInRecommendedModules = get(),
            abTestingTool = get(),
        )
    }

    factory<GetSignedInRecommendedModules> {
        GetSignedInRecommendedModules(repository = get(named(SeekMaxRepositories.SIGNED_IN_RECOMMENDED_SEEK_MAX_MODULES)))
    }

    factory<GetFeedModules> {
        GetFeedModules(repository = get(named(SeekMaxRepositories.SEEK_MAX_FEED_MODULES)))
    }

    factory<GetSeekMaxModulesByCategory> {
        GetSeekMaxModulesByCategory(repository = get(named(SeekMaxRepositories.CATEGORY_SEEK_MAX_MODULES)))
    }

    factory<RefreshSeekMaxModulesByCategory> {
        // Shares the CATEGORY_SEEK_MAX_MODULES qualifier with GetSeekMaxModulesByCategory above.
        RefreshSeekMaxModulesByCategory(repository = get(named(SeekMaxRepositories.CATEGORY_SEEK_MAX_MODULES)))
    }

    factory<SendSeekMaxModuleClickedEvent> {
        // Both event repositories are injected alongside authProvider.
        SendSeekMaxModuleClickedEvent(
            authProvider = get(),
            anonymousRepository = get(named(SeekMaxRepositories.SEND_SEEK_MAX_MODULE_CLICKED_EVENT)),
            signedInRepository = get(named(SeekMaxRepositories.SIGNED_IN_SEEK_MAX_MODULE_CLICKED_EVENT)),
        )
    }

    factory<SyncBookmarked> {
        // getAll collects every definition bound to the handlers type across loaded modules; with
        // none registered the list is empty.
        SyncBookmarked(handlers = getAll())
    }
}
