/*
 * Wires the auth layer for Koin: the Auth0 configuration and client, the repositories for sign-in
 * results, account deletion and the push notification token, and the use cases built on them. Each
 * single is made once and shared by every consumer, so the sign-in result flow, the process state
 * and the Auth0 credential stores are common to all of them. Each factory gives a new use case on
 * every injection. Each get() is resolved by type or qualifier from the loaded modules.
 */
package seek.base.auth.data.di

import app.auth.Auth0ConfigProvider
import android.content.Context
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.binds
import org.koin.dsl.module
import seek.base.auth.data.auth0.SeekAuth0Api
import seek.base.auth.data.auth0.SeekAuth0Impl
import seek.base.auth.data.auth0.SeekAuth0Provider
import seek.base.auth.data.signin.SignInRegisterRequestRepository
import seek.base.auth.data.repository.DeleteAccountRepository
import seek.base.auth.data.repository.NotificationTokenRepository
import seek.base.auth.data.repository.auth0.JwtParser
import seek.base.auth.data.transition.TransitionTokenProviderImpl
import seek.base.auth.domain.transition.CreateTransitionUrl
import seek.base.auth.domain.transition.GetSeekPassUrlWithTransition
import seek.base.auth.domain.transition.TransitionTokenProvider
import seek.base.auth.domain.usecases.AuthenticationProcessStateEmitter
import seek.base.auth.domain.usecases.GetAuthState
import seek.base.auth.domain.usecases.GetCredentials
import seek.base.auth.domain.usecases.GetUserSessionNoAuth
import seek.base.auth.domain.usecases.SignIn
import seek.base.auth.domain.usecases.userdetails.GetProvisionAccountDetails
import seek.base.common.domain.di.AuthRepositories
import seek.base.common.repository.AuthRepository
import seek.base.common.repository.MutableRepository
import seek.base.common.repository.Repository
import seek.base.configuration.domain.usecase.GetSynchronousDeveloperSettings
import seek.base.core.data.cache.MemoryCache
import seek.base.core.data.cache.ObjectCachePersister

/**
 * Set to the Auth0 tenant's domain (for example 127.0.0.1:8443 for a local stand-in) and client id.
 */
const val AUTH0_DOMAIN_PROPERTY = "app.auth0.domain"
/**
 * Both properties are read only when the Auth0 config single is first resolved, so setting them
 * later does not change that instance.
 */
const val AUTH0_CLIENT_ID_PROPERTY = "app.auth0.client-id"

/** The app's preferences file. */
private const val APP_PREFERENCES = "seek-app-preferences"

/**
 * Auth0 (its client and stored credentials), the results of sign-in requests and the push notification
 * token (their use cases stand in the domain module) and the app's session.
 */
fun authModule(): Module = module {
    single {
        val domain = System.getProperty(AUTH0_DOMAIN_PROPERTY, "login.careers.example")
        // When a property is unset, the built-in tenant domain and client id are used.
        val clientId = System.getProperty(AUTH0_CLIENT_ID_PROPERTY, "seek-android")
        // Release builds always use the production tenant; the developer settings only apply to dev builds.
        Auth0ConfigProvider(
            "release",
            GetSynchronousDeveloperSettings { error("not read in release builds") },
            clientId,
            domain,
            clientId,
            domain,
        )
    }
    // The factory turns a storage name into a SharedPreferencesStorage on the application context,
    // so each name gets its own preferences file.
    single { SeekAuth0Provider(get(), { name -> SharedPreferencesStorage(androidContext(), name) }) }
    // One instance backs every use case here that takes SeekAuth0Api, so they all see the same
    // stored credentials.
    single<SeekAuth0Api> { SeekAuth0Impl(androidContext(), get()) }
    // It is bound to both Repository and MutableRepository under one qualifier, so the writer
    // (update) and the readers (streamFlow) share one flow. Separate instances would leave results
    // unseen.
    single(named(AuthRepositories.SIGNIN_REGISTER_REQUEST)) {
        SignInRegisterRequestRepository()
    } binds arrayOf(Repository::class, MutableRepository::class)
    single<Repository<Unit>>(named(AuthRepositories.DELETE_ACCOUNT)) { DeleteAccountRepository(get(), get()) }
    // The memory cache is given only NotificationTokenRepository.KEY. Binding to AuthRepository
    // and Repository lets readers and the refresh or clearCache callers reach this one instance.
    single(named(AuthRepositories.NOTIFICATION_TOKEN)) {
        NotificationTokenRepository(
            get(),
            MemoryCache(keys = setOf(NotificationTokenRepository.KEY)),
            ObjectCachePersister(androidContext(), get(), String::class, get()),
        )
    } binds arrayOf(AuthRepository::class, Repository::class)
    // Each injection gets a new use case; these hold no state of their own.
    factory { GetAuthState(get()) }
    factory { GetCredentials(get()) }
    factory { SignIn(get()) }
    factory { GetProvisionAccountDetails() }
    // It is a single, so every observer sees the same in-progress state.
    single { AuthenticationProcessStateEmitter() }
    factory<TransitionTokenProvider> { TransitionTokenProviderImpl(get(), JwtParser()) }
    factory { CreateTransitionUrl(get(), get(), get(), get(), get()) }
    factory { GetSeekPassUrlWithTransition(get()) }
    // The install id is kept in this preferences file, so it stays the same from one session to
    // the next.
    factory { GetUserSessionNoAuth(get(), androidContext().getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE)) }
}
