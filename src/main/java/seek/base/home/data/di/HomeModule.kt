package seek.base.home.data.di

import org.koin.core.module.Module
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import seek.base.common.repository.Repository
import seek.base.home.data.repository.HomeFeedRepository
import seek.base.home.domain.model.homefeed.HomeFeedRecommendationsItem
import seek.base.home.domain.usecases.homefeed.GetHomeFeed
import seek.base.home.domain.usecases.homefeed.RefreshHomeFeed
import seek.base.home.presentation.compose.screen.HomeViewModel

/** The home feed: its repository (one per app, keeping the last feed), use cases and the home tab's view model. */
fun homeModule(): Module = module {
    single<Repository<HomeFeedRecommendationsItem>>(named(HOME_FEED_REPOSITORY)) {
        HomeFeedRepository(get(), get())
    }
    factory { GetHomeFeed(get(named(HOME_FEED_REPOSITORY))) }
    factory { RefreshHomeFeed(get(named(HOME_FEED_REPOSITORY))) }
    viewModel { HomeViewModel(get(), get(), get()) }
}

private const val HOME_FEED_REPOSITORY = "homeFeedRepository"
