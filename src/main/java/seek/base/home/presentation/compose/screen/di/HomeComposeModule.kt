package seek.base.home.presentation.compose.screen.di

import app.navigation.MainTabNavigator
import app.navigation.UrlNavigator
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import seek.base.home.presentation.compose.screen.sheet.feedbackReasonSheet.FeedbackReasonViewModel
import seek.base.home.presentation.compose.screen.whatsnew.ShowWhatsNewViewModel
import seek.base.profile.domain.ProfileRepositories
import seek.base.profile.domain.usecase.profilephoto.GetProfileAvatarOld

/**
 * The home compose screens' definitions: the job market insight and the job preferences that
 * change it, the profile insight, the sheet asking why a job is hidden, and the what's new sheet
 * (its key and action given by the screen that shows it).
 */
fun homeComposeModule(): Module = module {
    viewModel { FeedbackReasonViewModel(get(), get()) }
    factory { GetProfileAvatarOld(get(named(ProfileRepositories.PROFILE_AVATAR))) }
    viewModel { (whatsNewKey: seek.base.home.presentation.compose.screen.whatsnew.WhatsNewKey, action: () -> Unit) ->
        ShowWhatsNewViewModel(get(), get(), whatsNewKey, get(), get(), get(), action)
    }
}
