/*
 * Builds a Koin module that binds one application-wide coroutine scope and the domain use cases,
 * each use case constructed from repositories looked up by named qualifiers. Every use case is
 * registered with factory, so each injection creates a new instance, while the scope is a single
 * shared instance. Some use cases take other use cases from this same module, as
 * GetRecommendations does with RefreshRecommendations. Koin resolves the get calls only when an
 * instance is requested, so the order of these definitions does not matter.
 */
package seek.base.di.domain

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import seek.base.auth.domain.usecases.DeleteAccount
import seek.base.auth.domain.usecases.DeleteNotificationToken
import seek.base.auth.domain.usecases.GetNotificationToken
import seek.base.auth.domain.usecases.GetSignInRegisterState
import seek.base.auth.domain.usecases.IsNotificationTokenRegistered
import seek.base.auth.domain.usecases.UpdateNotificationToken
import seek.base.auth.domain.usecases.UpdateSignInRegisterState
import seek.base.common.domain.di.AuthRepositories
import seek.base.common.domain.di.CoroutineScopes
import seek.base.common.domain.di.Repositories
import seek.base.common.utils.AbTestingTool
import seek.base.home.domain.usecases.homefeed.GetHomeFeed
import seek.base.home.domain.usecases.homefeed.RefreshHomeFeed
import seek.base.ontology.domain.usecase.OntologyUseCase
import seek.base.recommendations.domain.usecase.GetNewRecommendationsCount
import seek.base.recommendations.domain.usecase.GetRecommendations
import seek.base.recommendations.domain.usecase.GetSimilarJobs
import seek.base.recommendations.domain.usecase.RefreshRecommendations
import seek.base.search.domain.SearchRepositories
import seek.base.search.domain.usecase.results.GetJobCountUseCase
import seek.base.search.domain.usecase.results.GetJobCountsUseCase
import seek.base.search.domain.usecase.results.GetJobsListUseCase
import seek.base.search.domain.usecase.results.RefreshAndGetJobCountsUseCase

public fun getDomainModule(): Module = module {
    // SupervisorJob keeps one failed child coroutine from cancelling the others or the scope.
    // Main.immediate runs work at once when the caller is already on the main thread instead of
    // re-dispatching it.
    single<CoroutineScope>(named(CoroutineScopes.SeekApplicationCoroutineScope)) {
        CoroutineScope(SupervisorJob()
            .plus(Dispatchers.Main.immediate)
            .plus(CoroutineName("SeekApplicationCoroutineScope")))
    }
    // The repository is looked up by type alone, with no qualifier, so it needs an unqualified
    // binding of that type.
    factory {
        usecase.CoreUseCase(
            get<repository.CoreRepository>(),
        )
    }
    // RefreshRecommendations comes from the factory below, so each GetRecommendations gets its own
    // fresh instance rather than a shared one.
    factory {
        GetRecommendations(
            get(named(Repositories.RECOMMENDATIONS)),
            get<RefreshRecommendations>(),
        )
    }
    factory {
        RefreshRecommendations(
            get(named(Repositories.RECOMMENDATIONS)),
        )
    }
    factory {
        GetNewRecommendationsCount(
            get(named(Repositories.RECOMMENDATIONS)),
        )
    }
    factory {
        OntologyUseCase(
            get<ontology.OntologyRepository>(),
        )
    }
    // The four notification-token use cases resolve the same qualifier, so whether they share one
    // repository object depends on how that binding is scoped.
    factory {
        GetNotificationToken(
            get(named(AuthRepositories.NOTIFICATION_TOKEN))
        )
    }
    factory {
        IsNotificationTokenRegistered(
            get(named(AuthRepositories.NOTIFICATION_TOKEN))
        )
    }
    factory {
        DeleteNotificationToken(
            get(named(AuthRepositories.NOTIFICATION_TOKEN))
        )
    }
    factory {
        UpdateNotificationToken(
            get(named(AuthRepositories.NOTIFICATION_TOKEN))
        )
    }
    factory {
        GetHomeFeed(
            get(named(Repositories.HOME_FEED)),
        )
    }
    factory {
        RefreshHomeFeed(
            get(named(Repositories.HOME_FEED)),
        )
    }
    factory {
        GetJobCountUseCase(
            get(named(SearchRepositories.SEARCH_JOB_COUNT)),
        )
    }
    factory {
        GetJobCountsUseCase(
            get(named(SearchRepositories.SEARCH_JOB_COUNTS)),
        )
    }
    // The unqualified get() takes its type from the constructor parameter, so exactly one matching
    // binding must exist.
    factory {
        RefreshAndGetJobCountsUseCase(
            get(named(SearchRepositories.SEARCH_JOB_COUNTS)),
            get(),
        )
    }
    // Two of the three dependencies are resolved by type alone, and AbTestingTool is named
    // explicitly.
    factory {
        GetJobsListUseCase(
            get(named(SearchRepositories.SEARCH_ALL_JOBS)),
            get(),
            get<AbTestingTool>(),
        )
    }
    factory {
        GetSimilarJobs(
            get(named(Repositories.SIMILAR_JOBS)),
        )
    }
    factory {
        DeleteAccount(get(named(AuthRepositories.DELETE_ACCOUNT)))
    }
    // GetSignInRegisterState and UpdateSignInRegisterState use the same qualifier.
    factory {
        GetSignInRegisterState(get(named(AuthRepositories.SIGNIN_REGISTER_REQUEST)))
    }
    factory {
        UpdateSignInRegisterState(get(named(AuthRepositories.SIGNIN_REGISTER_REQUEST)))
    }
}
