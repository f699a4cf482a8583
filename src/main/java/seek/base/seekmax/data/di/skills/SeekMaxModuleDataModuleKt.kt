/*
 * Registers six SeekMax data repositories as lazy Koin singletons, each under its own
 * SeekMaxRepositories qualifier and also bound to one or more shared repository interfaces. Each
 * private provider function builds its repository when Koin first resolves it. It pulls
 * collaborators such as the GraphQL client, the locale use case, the auth provider and the feature
 * toggle check from the calling scope. Resolution happens at first lookup rather than at module
 * load, so every module supplying those dependencies must be loaded into the same Koin application
 * by then, or the get call throws.
 */
package seek.base.seekmax.data.di.skills

import cache.CacheModel
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import remote.RemoteRepository
import resource.Resource
import seek.base.common.domain.di.CoroutineScopes
import seek.base.common.repository.MutableRepository
import seek.base.common.repository.Repository
import seek.base.common.time.TimeProvider
import seek.base.common.utils.TrackingTool
import seek.base.common.utils.Logger
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.configuration.domain.usecase.IsFeatureToggleOn
import seek.base.core.data.cache.CacheConfig
import seek.base.core.data.cache.CacheStore
import seek.base.core.data.cache.TimedCache
import seek.base.core.data.network.client.GraphqlClient
import seek.base.seekmax.data.repository.feed.OnboardingTasksRepository
import seek.base.seekmax.data.repository.skills.module.CategorySeekMaxModulesRepository
import seek.base.seekmax.data.repository.skills.module.CreateSeekMaxModuleBookmarkRepository
import seek.base.seekmax.data.repository.skills.module.DeleteSeekMaxModuleBookmarkRepository
import seek.base.seekmax.data.repository.skills.module.FeaturedSeekMaxCollectionRepository
import seek.base.seekmax.data.repository.skills.module.SeekMaxModuleRepository
import seek.base.seekmax.domain.di.SeekMaxRepositories
import seek.base.seekmax.domain.model.SeekMaxCollection
import seek.base.seekmax.domain.usecase.auth.GetSeekMaxAuthProvider
import serialization.Serializer

public val seekMaxModuleDataModule: Module = module {
    val module = this
    // The extra bindings let this one instance also resolve as RemoteRepository,
    // MutableRepository and Repository, so lookups by those types include it. Each single is
    // lazy (createdAtStart = false).
    module.single<CategorySeekMaxModulesRepository>(named(SeekMaxRepositories.CATEGORY_SEEK_MAX_MODULES), false, ::provideCategorySeekMaxModulesRepository) binds arrayOf(RemoteRepository::class, MutableRepository::class, Repository::class)
    // Bound only as MutableRepository, so lookups by RemoteRepository or Repository never
    // return it.
    module.single<CreateSeekMaxModuleBookmarkRepository>(named(SeekMaxRepositories.CREATE_SEEK_MAX_MODULE_BOOKMARK), false, ::provideCreateSeekMaxModuleBookmarkRepository) bind MutableRepository::class
    module.single<DeleteSeekMaxModuleBookmarkRepository>(named(SeekMaxRepositories.DELETE_SEEK_MAX_MODULE_BOOKMARK), false, ::provideDeleteSeekMaxModuleBookmarkRepository) bind MutableRepository::class
    module.single<FeaturedSeekMaxCollectionRepository>(named(SeekMaxRepositories.FEATURED_SEEK_MAX_COLLECTIONS), false, ::provideFeaturedSeekMaxCollectionRepository) binds arrayOf(RemoteRepository::class, MutableRepository::class, Repository::class)
    // The qualifier, not the type, tells these singletons apart when they are looked up through a
    // shared interface: a caller must ask for, for example,
    // named(SeekMaxRepositories.SEEK_MAX_MODULE) together with Repository to get this one.
    module.single<SeekMaxModuleRepository>(named(SeekMaxRepositories.SEEK_MAX_MODULE), false, ::provideSeekMaxModuleRepository) binds arrayOf(RemoteRepository::class, MutableRepository::class, Repository::class)
    // Unlike the three repositories with full binds arrays above, this one is left out of the
    // RemoteRepository binding, so it only appears under MutableRepository and Repository.
    module.single<OnboardingTasksRepository>(named(SeekMaxRepositories.ONBOARDING_TASKS), false, ::provideOnboardingTasksRepository) binds arrayOf(MutableRepository::class, Repository::class)
}

/**
 * The locale use case comes from the binding named "getSafeAppLocale", so an unqualified
 * GetAppLocale binding does not satisfy this lookup.
 */
private fun provideCategorySeekMaxModulesRepository(scope: Scope, parameters: ParametersHolder): CategorySeekMaxModulesRepository {
    return CategorySeekMaxModulesRepository(scope.get<GraphqlClient>(), scope.get<GetAppLocale>(named("getSafeAppLocale")), scope.get<GetSeekMaxAuthProvider>(), scope.get<IsFeatureToggleOn>())
}

/**
 * Needs only the GraphQL client and the qualified locale use case, with no auth provider or
 * feature toggle check.
 */
private fun provideCreateSeekMaxModuleBookmarkRepository(scope: Scope, parameters: ParametersHolder): CreateSeekMaxModuleBookmarkRepository {
    return CreateSeekMaxModuleBookmarkRepository(scope.get<GraphqlClient>(), scope.get<GetAppLocale>(named("getSafeAppLocale")))
}

/**
 * Takes the same two dependencies as the create bookmark provider above.
 */
private fun provideDeleteSeekMaxModuleBookmarkRepository(scope: Scope, parameters: ParametersHolder): DeleteSeekMaxModuleBookmarkRepository {
    return DeleteSeekMaxModuleBookmarkRepository(scope.get<GraphqlClient>(), scope.get<GetAppLocale>(named("getSafeAppLocale")))
}

private fun provideFeaturedSeekMaxCollectionRepository(scope: Scope, parameters: ParametersHolder): FeaturedSeekMaxCollectionRepository {
    // Resolved by qualifier, so it must be the CoroutineScope registered under
    // CoroutineScopes.SeekApplicationCoroutineScope; an unqualified scope binding would not match.
    val coroutineScope: CoroutineScope = scope.get<CoroutineScope>(named(CoroutineScopes.SeekApplicationCoroutineScope))
    val timeProvider: TimeProvider = scope.get<TimeProvider>()
    // A new TimedCache is created here and handed only to this repository; because the definition
    // is a single, that one cache lasts as long as the Koin instance.
    return FeaturedSeekMaxCollectionRepository(coroutineScope, TimedCache<Resource<SeekMaxCollection>>(timeProvider, 1), scope.get<GetSeekMaxAuthProvider>(), scope.get<GraphqlClient>(), scope.get<GetAppLocale>(named("getSafeAppLocale")), scope.get<IsFeatureToggleOn>())
}

private fun provideSeekMaxModuleRepository(scope: Scope, parameters: ParametersHolder): SeekMaxModuleRepository {
    return SeekMaxModuleRepository(scope.get<GraphqlClient>(), scope.get<GetAppLocale>(named("getSafeAppLocale")), scope.get<GetSeekMaxAuthProvider>(), scope.get<IsFeatureToggleOn>())
}

private fun provideOnboardingTasksRepository(scope: Scope, parameters: ParametersHolder): OnboardingTasksRepository {
    // The cache config lists one key, and the CacheStore reads the Android context from Koin, so
    // Koin must have been started with androidContext or this call throws.
    return OnboardingTasksRepository(
        CacheConfig(keys = setOf("CACHE_KEY_ONBOARDING_TASKS")),
        CacheStore(scope.androidContext(), scope.get<Serializer>(), CacheModel::class, scope.get<Logger>()),
        scope.get<TrackingTool>()
    )
}
