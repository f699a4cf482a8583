package seek.base.home.data.di

import org.koin.core.module.Module
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import seek.base.common.domain.di.Repositories
import seek.base.common.repository.Repository
import seek.base.home.data.repository.HomeFeedRepository
import seek.base.home.domain.model.homefeed.HomeFeedRecommendationsItem
import seek.base.home.presentation.compose.screen.HomeViewModel

/**
 * The home feed: its repository (one per app, keeping the last feed; its use cases stand in the domain module)
 * and the home tab's view model.
 */
fun homeModule(): Module = module {
    single<Repository<HomeFeedRecommendationsItem>>(named(Repositories.HOME_FEED)) {
        HomeFeedRepository(get(), get())
    }
    viewModel { HomeViewModel(get(), get(), get(), get()) }
}
