package seek.base.auth.presentation.di

import app.navigation.AuthNavigator
import auth.presentation.SignedOutViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module
import seek.base.auth.presentation.common.AuthenticationStateHelper
import seek.base.auth.presentation.common.SignInRegisterComposeHandler
import seek.base.auth.presentation.common.seekauth.PostRegistrationNavigationHandler
import seek.base.auth.presentation.common.seekauth.SeekAuthNavigator
import seek.base.auth.presentation.common.seekauth.SeekAuthViewModel

/**
 * The sign-in screen and the way other screens open it.
 */
fun authModule(): Module = module {
    single { SignInRegisterComposeHandler(get(), get(), get(), CoroutineScope(SupervisorJob() + Dispatchers.Main)) }
    factory { PostRegistrationNavigationHandler(get()) }
    factory { AuthenticationStateHelper(get()) }
    viewModelOf(::SeekAuthViewModel)
    single<AuthNavigator> { SeekAuthNavigator() }
    viewModelOf(::SignedOutViewModel)
}
