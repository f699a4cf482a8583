package seek.base.auth.data.di

import app.auth.Auth0ConfigProvider
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import seek.base.auth.data.auth0.SeekAuth0Api
import seek.base.auth.data.auth0.SeekAuth0Impl
import seek.base.auth.data.auth0.SeekAuth0Provider
import seek.base.auth.data.signin.SignInRegisterRequestRepository
import seek.base.auth.domain.usecases.GetAuthState
import seek.base.auth.domain.usecases.GetCredentials
import seek.base.auth.domain.usecases.GetSignInRegisterState
import seek.base.auth.domain.usecases.UpdateSignInRegisterState
import seek.base.configuration.domain.usecase.GetSynchronousDeveloperSettings

/**
 * Set to the Auth0 tenant's domain (for example 127.0.0.1:8443 for a local stand-in) and client id.
 */
const val AUTH0_DOMAIN_PROPERTY = "app.auth0.domain"
const val AUTH0_CLIENT_ID_PROPERTY = "app.auth0.client-id"

/**
 * Auth0 (its client and stored credentials) and the results of sign-in requests.
 */
fun authModule(): Module = module {
    single {
        val domain = System.getProperty(AUTH0_DOMAIN_PROPERTY, "login.careers.example")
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
    single { SeekAuth0Provider(get(), { name -> SharedPreferencesStorage(androidContext(), name) }) }
    single<SeekAuth0Api> { SeekAuth0Impl(androidContext(), get()) }
    // Repository<X> types erase alike in Koin, so the repository is registered and resolved by its class
    single { SignInRegisterRequestRepository() }
    factory { GetSignInRegisterState(get<SignInRegisterRequestRepository>()) }
    factory { UpdateSignInRegisterState(get<SignInRegisterRequestRepository>()) }
    factory { GetAuthState(get()) }
    factory { GetCredentials(get()) }
}
