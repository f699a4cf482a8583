/*
 * Registers with Koin the learning area's repositories and the use cases over them. Repositories
 * are singles, all but the certificate downloader looked up by a SeekMaxRepositories name, so
 * every use case naming one shares a single instance and its cache; every use case is a factory,
 * built anew per injection. Five module lists are also registered as BookmarkSyncHandler, two
 * directly and three through small adapters, and SyncBookmarked is built from getAll(). The single
 * group repository is given the group list singleton, which GetCategoryGroups, GetCategoryGroup
 * and FollowCategoryGroup also read.
 */
package seek.base.seekmax.data.di

import api.RetrofitFactory
import app.brightcove.BrightcoveService
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.binds
import seek.base.common.repository.MutableRepository
import seek.base.common.repository.Repository
import org.koin.dsl.module
import seek.base.common.domain.di.CoroutineScopes
import seek.base.core.data.cache.KeySetCacheImpl
import seek.base.core.data.cache.ObjectCachePersister
import onboarding.OnboardingTasksState
import seek.base.seekmax.data.repository.feed.OnboardingTasksRepository
import seek.base.seekmax.domain.usecase.feed.GetOnboardingTasks
import seek.base.seekmax.domain.usecase.feed.UpdateOnboardingTask
import deltas.ModuleDelta
import seek.base.seekmax.data.repository.RecentlyAddedSeekMaxModulesRepository
import seek.base.seekmax.data.repository.RelatedSeekMaxModulesRepository
import seek.base.seekmax.data.repository.SearchSeekMaxModulesRepository
import seek.base.seekmax.data.repository.SeekMaxFeedModulesRepository
import seek.base.seekmax.data.repository.SignedInRecommendedSeekMaxModulesRepository
import seek.base.seekmax.data.repository.SignedInSeekMaxModulesInProgressRepository
import seek.base.seekmax.data.repository.TrendingSeekMaxModulesRepository
import seek.base.seekmax.data.repository.category.CategoryGroupFollowRepository
import seek.base.seekmax.data.repository.category.CategoryGroupRepository
import seek.base.seekmax.data.repository.category.CategoryGroupsRepository
import seek.base.seekmax.data.repository.skills.certificate.CertificateDownloadRepository
import seek.base.seekmax.data.repository.skills.module.BookmarkedModulesRepository
import seek.base.seekmax.data.repository.skills.module.BrightcoveVideoRepository
import seek.base.seekmax.data.repository.skills.module.CategorySeekMaxModulesRepository
import seek.base.seekmax.data.repository.skills.module.CreateSeekMaxModuleBookmarkRepository
import seek.base.seekmax.data.repository.skills.module.DeleteSeekMaxModuleBookmarkRepository
import seek.base.seekmax.data.repository.skills.module.FeaturedSeekMaxCollectionRepository
import seek.base.seekmax.data.repository.skills.module.SeekMaxModuleLikedStatusRepository
import seek.base.seekmax.data.repository.skills.module.SeekMaxModuleRepository
import seek.base.seekmax.data.repository.skills.module.SendSeekMaxModuleClickedEventRepository
import seek.base.seekmax.data.repository.skills.module.SendSeekMaxModuleProgressRepository
import delta.FeedModulesDelta
import moduledelta.SeekMaxModuleDelta
import seek.base.seekmax.domain.di.SeekMaxRepositories
import seek.base.seekmax.domain.model.skills.certificate.DocumentDownloader
import seek.base.seekmax.domain.usecase.GetFromCacheSeekMaxModuleById
import seek.base.seekmax.domain.usecase.GetHeroRail
import seek.base.seekmax.domain.usecase.SendSeekMaxModuleProgress
import seek.base.seekmax.domain.usecase.auth.GetSeekMaxAuthState
import seek.base.seekmax.domain.usecase.category.group.FollowCategoryGroup
import seek.base.seekmax.domain.usecase.category.group.GetCategoryGroup
import seek.base.seekmax.domain.usecase.category.group.GetCategoryGroups
import seek.base.seekmax.domain.usecase.skill.module.DeleteModuleById
import seek.base.seekmax.domain.usecase.skill.module.UpdateModuleVideoProgressById
import seek.base.seekmax.domain.usecase.skills.module.BookmarkModule
import seek.base.seekmax.domain.usecase.skills.module.BookmarkSyncHandler
import seek.base.seekmax.domain.usecase.skills.module.GetBookmarkedModules
import seek.base.seekmax.domain.usecase.skills.module.GetFeedModules
import seek.base.seekmax.domain.usecase.skills.module.GetRecentlyAddedModules
import seek.base.seekmax.domain.usecase.skills.module.GetTrendingModules
import seek.base.seekmax.domain.usecase.skills.module.GetRelatedSeekMaxModules
import seek.base.seekmax.domain.usecase.skills.module.GetSearchSeekMaxModules
import seek.base.seekmax.domain.usecase.skills.module.GetSeekMaxModuleById
import seek.base.seekmax.domain.usecase.skills.module.GetSeekMaxModulesByCategory
import seek.base.seekmax.domain.usecase.skills.module.GetSeekMaxModulesInProgress
import seek.base.seekmax.domain.usecase.skills.module.GetSignedInRecommendedModules
import seek.base.seekmax.domain.usecase.skills.module.GetTopRail
import seek.base.seekmax.domain.usecase.skills.module.GetVideoSource
import seek.base.seekmax.domain.usecase.skills.module.RefreshSeekMaxModulesByCategory
import seek.base.seekmax.domain.usecase.skills.module.SendSeekMaxModuleClickedEvent
import seek.base.seekmax.domain.usecase.skills.module.SetSeekMaxModuleLikedStatus
import seek.base.seekmax.domain.usecase.skills.module.SyncBookmarked
import seek.base.seekmax.domain.usecase.skills.module.SyncModuleProgress

/**
 * The learning area's modules, categories and groups: their repositories (one each for the app's
 * life, holding what they read) and use cases. The lists that hold modules keep bookmarks in step
 * (each registered as a BookmarkSyncHandler).
 */
fun seekMaxLearningDataModule(): Module = module {
    // Bound as both Repository and MutableRepository so either interface resolves to this one
    // instance; the five use cases from GetSeekMaxModuleById to SyncModuleProgress all read it.
    single(named(SeekMaxRepositories.SEEK_MAX_MODULE)) { SeekMaxModuleRepository(get(), get(), get(), get()) } binds arrayOf(Repository::class, MutableRepository::class)
    // Creating and deleting bookmarks are separate singles; BookmarkModule receives both by name.
    single(named(SeekMaxRepositories.CREATE_SEEK_MAX_MODULE_BOOKMARK)) { CreateSeekMaxModuleBookmarkRepository(get(), get()) } bind MutableRepository::class
    single(named(SeekMaxRepositories.DELETE_SEEK_MAX_MODULE_BOOKMARK)) { DeleteSeekMaxModuleBookmarkRepository(get(), get()) } bind MutableRepository::class
    single(named(SeekMaxRepositories.SEEK_MAX_MODULE_LIKED_STATUS)) { SeekMaxModuleLikedStatusRepository(get(), get()) } bind MutableRepository::class
    single(named(SeekMaxRepositories.SEND_SEEK_MAX_MODULE_PROGRESS)) { SendSeekMaxModuleProgressRepository(get(), get()) } bind MutableRepository::class
    single(named(SeekMaxRepositories.SEND_SEEK_MAX_MODULE_CLICKED_EVENT)) { SendSeekMaxModuleClickedEventRepository(get(), get()) } bind MutableRepository::class
    // A second, separate instance of the same class with the same constructor arguments;
    // SendSeekMaxModuleClickedEvent receives this one as signedInRepository and the one above as
    // anonymousRepository.
    single(named(SeekMaxRepositories.SIGNED_IN_SEEK_MAX_MODULE_CLICKED_EVENT)) { SendSeekMaxModuleClickedEventRepository(get(), get()) } bind MutableRepository::class
    single(named(SeekMaxRepositories.RELATED_SEEK_MAX_MODULES)) { RelatedSeekMaxModulesRepository(get(), get(), get(), get()) } bind Repository::class
    // Also registered again below as a BookmarkSyncHandler, and shared by the get and refresh
    // by-category use cases.
    single(named(SeekMaxRepositories.CATEGORY_SEEK_MAX_MODULES)) { CategorySeekMaxModulesRepository(get(), get(), get(), get()) } bind Repository::class
    // Also registered again below as a BookmarkSyncHandler and read by GetBookmarkedModules.
    single(named(SeekMaxRepositories.BOOKMARKED_SEEK_MAX_MODULES)) { BookmarkedModulesRepository(get(), get()) } bind Repository::class
    single(named(SeekMaxRepositories.SEARCH_SEEK_MAX_MODULES)) { SearchSeekMaxModulesRepository(get(), get()) } bind Repository::class
    // The cache is built inside the definition, so each repository gets its own, keyed by its
    // class's simple name. It is handed the application-wide coroutine scope rather than a
    // screen's.
    single(named(SeekMaxRepositories.SEEK_MAX_FEED_MODULES)) {
        SeekMaxFeedModulesRepository(
            applicationScope = get<CoroutineScope>(named(CoroutineScopes.SeekApplicationCoroutineScope)),
            cache = KeySetCacheImpl(keys = setOf(SeekMaxFeedModulesRepository::class.java.simpleName)),
            getSeekMaxAuthProvider = get(),
            graphqlClient = get(),
            getAppLocale = get(),
            isFeatureToggleOn = get(),
        )
    } bind Repository::class
    // Same wiring as the feed, passed by position: the four trailing get() calls resolve by the
    // constructor's parameter types.
    single(named(SeekMaxRepositories.RECENTLY_ADDED_SEEK_MAX_MODULES)) {
        RecentlyAddedSeekMaxModulesRepository(
            get<CoroutineScope>(named(CoroutineScopes.SeekApplicationCoroutineScope)),
            KeySetCacheImpl(keys = setOf(RecentlyAddedSeekMaxModulesRepository::class.java.simpleName)),
            get(),
            get(),
            get(),
            get(),
        )
    } bind Repository::class
    // Unlike its neighbours, this one gets no explicit scope or cache here; its four arguments all
    // resolve by type.
    single(named(SeekMaxRepositories.TRENDING_SEEK_MAX_MODULES)) { TrendingSeekMaxModulesRepository(get(), get(), get(), get()) } bind Repository::class
    single(named(SeekMaxRepositories.FEATURED_SEEK_MAX_COLLECTIONS)) {
        // Backs GetHeroRail; wired like the feed, with its own cache keyed by its class name.
        FeaturedSeekMaxCollectionRepository(
            get<CoroutineScope>(named(CoroutineScopes.SeekApplicationCoroutineScope)),
            KeySetCacheImpl(keys = setOf(FeaturedSeekMaxCollectionRepository::class.java.simpleName)),
            get(),
            get(),
            get(),
            get(),
        )
    } bind Repository::class
    single(named(SeekMaxRepositories.SIGNED_IN_RECOMMENDED_SEEK_MAX_MODULES)) {
        // Besides GetSignedInRecommendedModules, this instance is also reached by the recommended
        // bookmark adapter below.
        SignedInRecommendedSeekMaxModulesRepository(
            get<CoroutineScope>(named(CoroutineScopes.SeekApplicationCoroutineScope)),
            KeySetCacheImpl(keys = setOf(SignedInRecommendedSeekMaxModulesRepository::class.java.simpleName)),
            get(),
            get(),
            get(),
            get(),
        )
    } bind Repository::class
    // Built like the other scoped repositories but with three trailing dependencies instead of
    // four.
    single(named(SeekMaxRepositories.SEEK_MAX_MODULES_IN_PROGRESS)) {
        SignedInSeekMaxModulesInProgressRepository(
            get<CoroutineScope>(named(CoroutineScopes.SeekApplicationCoroutineScope)),
            KeySetCacheImpl(keys = setOf(SignedInSeekMaxModulesInProgressRepository::class.java.simpleName)),
            get(),
            get(),
            get(),
        )
    } bind Repository::class
    single(named(SeekMaxRepositories.BRIGHTCOVE_VIDEO)) {
        // The Retrofit service is created once here, since the definition is a single, and is
        // shared by every GetVideoSource.
        BrightcoveVideoRepository(RetrofitFactory.buildRetrofit(get()).create(BrightcoveService::class.java), get(), get())
    } bind Repository::class
    // Bound as both interfaces; the same instance also goes to the single group repository,
    // GetCategoryGroups, GetCategoryGroup and FollowCategoryGroup.
    single(named(SeekMaxRepositories.ALDA_REL_GROUPS)) { CategoryGroupsRepository(get(), get()) } binds arrayOf(Repository::class, MutableRepository::class)
    // Its third argument is the groups singleton above, resolved by name.
    single(named(SeekMaxRepositories.ALDA_REL_GROUP)) { CategoryGroupRepository(get(), get(), get(named(SeekMaxRepositories.ALDA_REL_GROUPS))) } bind Repository::class
    single(named(SeekMaxRepositories.ALDA_REL_GROUP_FOLLOW)) { CategoryGroupFollowRepository(get(), get()) } bind MutableRepository::class
    single(named(SeekMaxRepositories.ONBOARDING_TASKS)) {
        // Unlike the other caches, this one is keyed by a fixed string and paired with an
        // ObjectCachePersister for OnboardingTasksState, built with the Android context.
        OnboardingTasksRepository(
            KeySetCacheImpl(keys = setOf("CACHE_KEY_ONBOARDING_TASKS")),
            ObjectCachePersister(androidContext(), get(), OnboardingTasksState::class, get()),
            get(),
        )
    } bind MutableRepository::class
    // Unnamed, so it is injected wherever a DocumentDownloader is asked for by type.
    single<DocumentDownloader> { CertificateDownloadRepository(androidContext()) }

    // No new repository is made: this resolves the named singleton and registers that same object
    // again under BookmarkSyncHandler, which the bind only allows because the repository type is
    // one.
    single(named("categoryModulesBookmarks")) { get<CategorySeekMaxModulesRepository>(named(SeekMaxRepositories.CATEGORY_SEEK_MAX_MODULES)) } bind BookmarkSyncHandler::class
    single(named("bookmarkedModulesBookmarks")) { get<BookmarkedModulesRepository>(named(SeekMaxRepositories.BOOKMARKED_SEEK_MAX_MODULES)) } bind BookmarkSyncHandler::class
    single<BookmarkSyncHandler>(named("feedModulesBookmarks")) {
        // Resolved once, when this adapter is first built; the adapter, being a single, keeps that
        // instance.
        val feed = get<SeekMaxFeedModulesRepository>(named(SeekMaxRepositories.SEEK_MAX_FEED_MODULES))
        object : BookmarkSyncHandler {
            // Turns a bookmark change into the feed repository's own delta type.
            override suspend fun syncBookmark(moduleId: String, bookmarked: Boolean) = feed.update(FeedModulesDelta.ModuleUpdate(moduleId, bookmarked))
        }
    }
    single<BookmarkSyncHandler>(named("recentlyAddedModulesBookmarks")) {
        val recentlyAdded = get<RecentlyAddedSeekMaxModulesRepository>(named(SeekMaxRepositories.RECENTLY_ADDED_SEEK_MAX_MODULES))
        object : BookmarkSyncHandler {
            // Same adapter shape; this list's update takes a ModuleDelta.Updated.
            override suspend fun syncBookmark(moduleId: String, bookmarked: Boolean) = recentlyAdded.update(ModuleDelta.Updated(moduleId, bookmarked))
        }
    }

    single<BookmarkSyncHandler>(named("recommendedModulesBookmarks")) {
        val recommended = get<SignedInRecommendedSeekMaxModulesRepository>(named(SeekMaxRepositories.SIGNED_IN_RECOMMENDED_SEEK_MAX_MODULES))
        object : BookmarkSyncHandler {
            // Recommended modules take their bookmark change as SeekMaxModuleDelta.Bookmark.
            override suspend fun syncBookmark(moduleId: String, bookmarked: Boolean) = recommended.update(SeekMaxModuleDelta.Bookmark(moduleId, bookmarked))
        }
    }

    // Use cases from here on are factories: each injection gets a new object over the shared
    // repositories.
    factory { GetSeekMaxAuthState(get()) }
    factory { GetSeekMaxModuleById(get(named(SeekMaxRepositories.SEEK_MAX_MODULE))) }
    factory { GetFromCacheSeekMaxModuleById(get(named(SeekMaxRepositories.SEEK_MAX_MODULE))) }
    factory { DeleteModuleById(get(named(SeekMaxRepositories.SEEK_MAX_MODULE))) }
    factory { UpdateModuleVideoProgressById(get(named(SeekMaxRepositories.SEEK_MAX_MODULE))) }
    factory { SyncModuleProgress(get(named(SeekMaxRepositories.SEEK_MAX_MODULE))) }
    // The second argument is resolved by type.
    factory { SendSeekMaxModuleProgress(get(named(SeekMaxRepositories.SEND_SEEK_MAX_MODULE_PROGRESS)), get()) }
    factory { SetSeekMaxModuleLikedStatus(get(named(SeekMaxRepositories.SEEK_MAX_MODULE_LIKED_STATUS))) }
    // Gets the auth provider and both click-event repositories, each under its own parameter name.
    factory {
        SendSeekMaxModuleClickedEvent(
            authProvider = get(),
            anonymousRepository = get(named(SeekMaxRepositories.SEND_SEEK_MAX_MODULE_CLICKED_EVENT)),
            signedInRepository = get(named(SeekMaxRepositories.SIGNED_IN_SEEK_MAX_MODULE_CLICKED_EVENT)),
        )
    }
    // getAll() returns every instance registered for the requested type instead of a single one,
    // so adding another definition of that type adds it here without editing this line.
    factory { SyncBookmarked(getAll()) }
    factory {
        // Bookmarks are created and deleted through the two named repositories, and syncBookmarked
        // = get() builds a new SyncBookmarked from the factory above for each BookmarkModule.
        BookmarkModule(
            createBookmark = get(named(SeekMaxRepositories.CREATE_SEEK_MAX_MODULE_BOOKMARK)),
            deleteBookmark = get(named(SeekMaxRepositories.DELETE_SEEK_MAX_MODULE_BOOKMARK)),
            syncBookmarked = get(),
        )
    }
    factory { GetRelatedSeekMaxModules(get(named(SeekMaxRepositories.RELATED_SEEK_MAX_MODULES))) }
    // The only use case over the video repository.
    factory { GetVideoSource(get(named(SeekMaxRepositories.BRIGHTCOVE_VIDEO))) }
    // This and the refresh use case below share the one category repository instance.
    factory { GetSeekMaxModulesByCategory(get(named(SeekMaxRepositories.CATEGORY_SEEK_MAX_MODULES))) }
    factory { RefreshSeekMaxModulesByCategory(get(named(SeekMaxRepositories.CATEGORY_SEEK_MAX_MODULES))) }
    factory { GetFeedModules(get(named(SeekMaxRepositories.SEEK_MAX_FEED_MODULES))) }
    factory { GetRecentlyAddedModules(get(named(SeekMaxRepositories.RECENTLY_ADDED_SEEK_MAX_MODULES))) }
    factory { GetTrendingModules(get(named(SeekMaxRepositories.TRENDING_SEEK_MAX_MODULES))) }
    factory { GetHeroRail(get(named(SeekMaxRepositories.FEATURED_SEEK_MAX_COLLECTIONS))) }
    factory { GetSignedInRecommendedModules(get(named(SeekMaxRepositories.SIGNED_IN_RECOMMENDED_SEEK_MAX_MODULES))) }
    // All three arguments resolve by type, not by name.
    factory { GetTopRail(get(), get(), get()) }
    // The first argument resolves by type; the second is the onboarding tasks singleton, which
    // UpdateOnboardingTask below also receives.
    factory { GetOnboardingTasks(get(), get(named(SeekMaxRepositories.ONBOARDING_TASKS))) }
    factory { UpdateOnboardingTask(get(named(SeekMaxRepositories.ONBOARDING_TASKS))) }
    factory { GetSeekMaxModulesInProgress(get(named(SeekMaxRepositories.SEEK_MAX_MODULES_IN_PROGRESS))) }
    factory { GetBookmarkedModules(get(named(SeekMaxRepositories.BOOKMARKED_SEEK_MAX_MODULES))) }
    factory { GetSearchSeekMaxModules(get(named(SeekMaxRepositories.SEARCH_SEEK_MAX_MODULES))) }
    factory { GetCategoryGroups(get(named(SeekMaxRepositories.ALDA_REL_GROUPS))) }
    // Reads both the groups list and the single group repository.
    factory { GetCategoryGroup(get(named(SeekMaxRepositories.ALDA_REL_GROUPS)), get(named(SeekMaxRepositories.ALDA_REL_GROUP))) }
    // Takes the follow repository and the groups singleton.
    factory { FollowCategoryGroup(get(named(SeekMaxRepositories.ALDA_REL_GROUP_FOLLOW)), get(named(SeekMaxRepositories.ALDA_REL_GROUPS))) }
}
