package seek.base.home.presentation.compose.screen.di

import android.content.Context
import app.navigation.MainTabNavigator
import app.navigation.UrlNavigator
import app.prefs.EncryptionUtilFactory
import app.prefs.SharedPrefsUtil
import network.json.MoshiJsonConverter
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import seek.base.home.presentation.compose.screen.insight.JobMarketInsightViewModel
import seek.base.home.presentation.compose.screen.insight.profile.ProfileInsightViewModel
import seek.base.home.presentation.compose.screen.preferences.JobPreferencesViewModel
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
    viewModel { JobMarketInsightViewModel(get(), get(), get(), get()) }
    viewModel { JobPreferencesViewModel(get(), get()) }
    viewModel {
        ProfileInsightViewModel(get(), get(), lazy { get<MainTabNavigator>() }, lazy { get<UrlNavigator>() }, get())
    }
    viewModel { FeedbackReasonViewModel(get(), get()) }
    // the app's preferences, where the what's new sheet keeps that it was seen
    factory {
        SharedPrefsUtil(
            androidContext().getSharedPreferences("seek-app-preferences", Context.MODE_PRIVATE),
            EncryptionUtilFactory.createEncryptionUtil(androidContext()),
            MoshiJsonConverter(),
        )
    }
    factory { GetProfileAvatarOld(get(named(ProfileRepositories.PROFILE_AVATAR))) }
    viewModel { (whatsNewKey: seek.base.home.presentation.compose.screen.whatsnew.WhatsNewKey, action: () -> Unit) ->
        ShowWhatsNewViewModel(get(), get(), whatsNewKey, get(), get(), get(), action)
    }
}
