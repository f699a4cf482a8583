package seek.base.seekmax.presentation.di

import app.social.thread.ThreadPost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import seek.base.common.repository.Repository
import seek.base.core.data.cache.KeySetCacheImpl
import seek.base.seekmax.data.repository.community.thread.SeekMaxFeedThreadsRepository
import seek.base.seekmax.domain.usecase.auth.GetSeekMaxAuthProvider
import seek.base.seekmax.domain.usecase.skills.module.GetFeedThreads
import seek.base.seekmax.presentation.screen.careerhub.feed.FeedViewModel

/**
 * The learning and community modules, as far as their screens are in the build: the career hub
 * feed.
 */
fun seekMaxPresentationModules(): List<Module> = listOf(careerHubFeedModule())

/**
 * The career hub feed: the learning area's auth state (from the app's sign-in credentials, SeekAuth0Api),
 * the feed threads repository (one per app, its cache kept for the app's life), its use case and
 * the feed's view model.
 */
fun careerHubFeedModule(): Module = module {
    single { GetSeekMaxAuthProvider(get()) }
    single<Repository<List<ThreadPost>>>(named(FEED_THREADS_REPOSITORY)) {
        SeekMaxFeedThreadsRepository(
            applicationScope = CoroutineScope(SupervisorJob()),
            cache = KeySetCacheImpl(keys = setOf(SeekMaxFeedThreadsRepository::class.java.simpleName)),
            graphqlClient = get(),
            getAppLocale = get(),
            getSeekMaxAuthProvider = get(),
        )
    }
    factory { GetFeedThreads(get(named(FEED_THREADS_REPOSITORY))) }
    viewModel(named(FeedViewModel::class.simpleName.toString())) { FeedViewModel(get()) }
}

private const val FEED_THREADS_REPOSITORY = "seekMaxFeedThreadsRepository"
