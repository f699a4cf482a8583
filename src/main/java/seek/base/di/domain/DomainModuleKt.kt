package seek.base.di.domain

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.S0_2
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
import seek.base.common.repository.AuthRepository
import seek.base.common.repository.Repository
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
    // Registered as single, so every injection of this qualifier shares one scope; each usecase
    // below is a factory and gets a fresh instance on every get.
    single<CoroutineScope>(named(CoroutineScopes.SeekApplicationCoroutineScope)) {
        // Work launched here runs on the main thread, and immediate starts it without
        // re-dispatching when the caller is already there; the name shows in coroutine debug
        // output.
        CoroutineScope(S0_2.b(null, 1, null)
            .plus(Dispatchers.Main.immediate)
            .plus(CoroutineName("SeekApplicationCoroutineScope")))
    }
    factory {
        usecase.CoreUseCase(
            get<repository.CoreRepository>(),
        )
    }
    // The RefreshRecommendations passed in is built by its own factory, so it is a separate
    // instance from any other holder's.
    factory {
        GetRecommendations(
            get<Repository>(named(Repositories.RECOMMENDATIONS)),
            get<RefreshRecommendations>(),
        )
    }
    factory {
        RefreshRecommendations(
            get<Repository>(named(Repositories.RECOMMENDATIONS)),
        )
    }
    factory {
        GetNewRecommendationsCount(
            get<Repository>(named(Repositories.RECOMMENDATIONS)),
        )
    }
    factory {
        OntologyUseCase(
            get<ontology.OntologyRepository>(),
        )
    }
    // Koin keys definitions by type plus qualifier, so these two resolve a Repository bound under
    // NOTIFICATION_TOKEN, while Delete and Update below need a separate AuthRepository binding
    // under the same name.
    factory {
        GetNotificationToken(
            get<Repository>(named(AuthRepositories.NOTIFICATION_TOKEN))
        )
    }
    factory {
        IsNotificationTokenRegistered(
            get<Repository>(named(AuthRepositories.NOTIFICATION_TOKEN))
        )
    }
    factory {
        DeleteNotificationToken(
            get<AuthRepository>(named(AuthRepositories.NOTIFICATION_TOKEN))
        )
    }
    factory {
        UpdateNotificationToken(
            get<AuthRepository>(named(AuthRepositories.NOTIFICATION_TOKEN))
        )
    }
    factory {
        GetHomeFeed(
            get<Repository>(named(Repositories.HOME_FEED)),
        )
    }
    factory {
        RefreshHomeFeed(
            get<Repository>(named(Repositories.HOME_FEED)),
        )
    }
    // Untyped get() takes its type from the constructor parameter; a missing definition for that
    // type or qualifier fails only when this factory is resolved.
    factory {
        GetJobCountUseCase(
            get<Repository>(named(SearchRepositories.SEARCH_JOB_COUNT)),
            get(),
        )
    }
    factory {
        GetJobCountsUseCase(
            get<Repository>(named(SearchRepositories.SEARCH_JOB_COUNTS)),
        )
    }
    factory {
        RefreshAndGetJobCountsUseCase(
            get<Repository>(named(SearchRepositories.SEARCH_JOB_COUNTS)),
            get(),
        )
    }
    factory {
        GetJobsListUseCase(
            get<Repository>(named(SearchRepositories.SEARCH_ALL_JOBS)),
            get(),
            get<AbTestingTool>(),
        )
    }
    factory {
        GetSimilarJobs(
            get<Repository>(named(Repositories.SIMILAR_JOBS)),
        )
    }
    factory {
        DeleteAccount(get<AuthRepository>(named(AuthRepositories.DELETE_ACCOUNT)))
    }
    factory {
        GetSignInRegisterState(get<AuthRepository>(named(AuthRepositories.SIGNIN_REGISTER_REQUEST)))
    }
    factory {
        UpdateSignInRegisterState(get<AuthRepository>(named(AuthRepositories.SIGNIN_REGISTER_REQUEST)))
    }
}
