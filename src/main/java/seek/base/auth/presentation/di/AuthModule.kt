/*
 * Koin definitions of the auth presentation layer. Both sign-in handlers are singles, each built
 * with its own main-thread scope whose SupervisorJob keeps one failed launch from cancelling the
 * rest. The helpers are factories, built anew on each lookup, and the two view models are bound to
 * their constructors. SeekAuthNavigator is registered as AuthNavigator, so anything asking for
 * that interface opens SeekAuthActivity.
 */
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
import seek.base.auth.presentation.common.SignInRegisterHandler
import seek.base.auth.presentation.common.auth0.Auth0Integration
import seek.base.auth.presentation.common.exceptions.AuthErrorDialogSafeRunner
import seek.base.auth.presentation.common.seekauth.PostRegistrationNavigationHandler
import seek.base.auth.presentation.common.seekauth.SeekAuthNavigator
import seek.base.auth.presentation.common.seekauth.SeekAuthViewModel
import seek.base.core.presentation.navigation.SeekRouter

/**
 * The sign-in screen and the way other screens open it.
 */
fun authModule(): Module = module {
    // A single, so every screen shares this handler and its scope; the other three arguments are
    // resolved by type.
    single { SignInRegisterComposeHandler(get(), get(), get(), CoroutineScope(SupervisorJob() + Dispatchers.Main)) }
    factory { Auth0Integration(get()) }
    // The SeekRouter is created here for each runner, not looked up in Koin.
    factory { AuthErrorDialogSafeRunner(SeekRouter()) }
    single {
        // As above, SeekRouter is built directly, and the scope is a separate one from
        // SignInRegisterComposeHandler's.
        SignInRegisterHandler(
            SeekRouter(), get(), get(), get(), get(), get(), get(), get(),
            CoroutineScope(SupervisorJob() + Dispatchers.Main), get(),
        )
    }
    factory { PostRegistrationNavigationHandler(get()) }
    factory { AuthenticationStateHelper(get()) }
    viewModelOf(::SeekAuthViewModel)
    single<AuthNavigator> { SeekAuthNavigator() }
    viewModelOf(::SignedOutViewModel)
}
